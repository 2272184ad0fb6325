/*
 * Forwards every message the flow emits to the add/edit review fragment for display, one at a time
 * and in emission order.
 */
package app.review.addedit

import com.zalrinex.garnevan.model.ui.common.MessageUI
import com.zalrinex.garnevan.ui.protector.review.addedit.ReviewAddEditFragment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ReviewMessageObserver(
    private val flow: Flow<MessageUI>,
    private val fragment: ReviewAddEditFragment
) {

    suspend operator fun invoke() = flow.collect(ReviewMessageCollector(fragment))

    private class ReviewMessageCollector(private val fragment: ReviewAddEditFragment) :
        FlowCollector<MessageUI> {
        // The next message is not taken from the flow until this call returns.
        override suspend fun emit(ui: MessageUI) = fragment.showMessage(ui)
    }
}
