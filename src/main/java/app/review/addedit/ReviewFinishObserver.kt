/*
 * Closes the add/edit review screen by triggering a back press on the host activity for each
 * finish event the flow emits.
 */
package app.review.addedit

import com.zalrinex.garnevan.model.ui.protector.review.addedit.ReviewAddEditState
import com.zalrinex.garnevan.ui.protector.review.addedit.ReviewAddEditFragment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ReviewFinishObserver(
    private val flow: Flow<ReviewAddEditState.Finish>,
    private val fragment: ReviewAddEditFragment
) {
    /**
     * Collection suspends until the flow ends or the calling coroutine is cancelled, so launch it
     * in its own coroutine.
     */
    suspend operator fun invoke() = flow.collect(ReviewFinishCollector(fragment))

    private class ReviewFinishCollector(private val fragment: ReviewAddEditFragment) :
        FlowCollector<ReviewAddEditState.Finish> {
        override suspend fun emit(finish: ReviewAddEditState.Finish) {
            fragment.requireActivity().onBackPressed()
        }
    }
}
