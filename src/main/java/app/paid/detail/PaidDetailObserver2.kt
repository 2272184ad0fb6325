/*
 * Collects a flow of messages and passes each one, in arrival order, to the fragment's
 * showMessage.
 */
package app.paid.detail

import com.zalrinex.garnevan.model.ui.common.MessageUI
import com.zalrinex.garnevan.ui.my.paid.detail.PaidDetailFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PaidDetailObserver2(
    private val flow: Flow<MessageUI>,
    private val fragment: PaidDetailFragment,
) {

    private class PaidDetailCollector(
        private val fragment: PaidDetailFragment
    ) : FlowCollector<MessageUI> {

        override suspend fun emit(message: MessageUI) {
            fragment.showMessage(message)
        }
    }

    /**
     * Collection runs in the caller's coroutine, so the call suspends until the flow completes.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        flow.collect(PaidDetailCollector(fragment))
    }
}
