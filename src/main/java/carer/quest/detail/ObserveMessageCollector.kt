/*
 * Forwards every MessageUI from the flow to the fragment's showMessage, one at a time in emission
 * order; collect suspends until the flow completes or the collecting coroutine is cancelled.
 */
package carer.quest.detail

import com.zalrinex.garnevan.ui.carer.quest.detail.QstDetailFragment
import com.zalrinex.garnevan.model.ui.common.MessageUI
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ObserveMessageCollector(private val flow: Flow<MessageUI>, private val fragment: QstDetailFragment) {
    suspend fun collect() {
        flow.collect(MessageDisplayer(fragment))
    }

    private class MessageDisplayer(private val fragment: QstDetailFragment) : FlowCollector<MessageUI> {
        override suspend fun emit(value: MessageUI) {
            fragment.showMessage(value)
        }
    }
}
