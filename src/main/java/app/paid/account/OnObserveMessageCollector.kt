/*
 * Collects a flow of messages and shows each one on the paid-account fragment. It suspends until
 * the flow completes or the calling coroutine is cancelled.
 */
package app.paid.account

import com.zalrinex.garnevan.model.ui.common.MessageUI
import com.zalrinex.garnevan.ui.my.paid.account.PaidAccountFragment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OnObserveMessageCollector(
    private val flow: Flow<MessageUI>,
    private val fragment: PaidAccountFragment
) {
    suspend operator fun invoke() {
        // Each message is shown in the order the flow emits it.
        flow.collect(MessageCollector(fragment))
    }

    private class MessageCollector(
        private val fragment: PaidAccountFragment
    ) : FlowCollector<MessageUI> {
        override suspend fun emit(value: MessageUI) {
            fragment.showMessage(value)
        }
    }
}
