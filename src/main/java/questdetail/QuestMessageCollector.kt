/*
 * Forwards every MessageUI emitted by the flow to the fragment's showMessage, in emission order,
 * while collect() keeps suspending.
 */
package questdetail

import com.zalrinex.garnevan.model.ui.common.MessageUI
import com.zalrinex.garnevan.ui.protector.quest.detail.QstDetailFragment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class QuestMessageCollector(
    private val flow: Flow<MessageUI>,
    private val fragment: QstDetailFragment
) {
    suspend fun collect() {
        // Suspends until the flow completes or the calling coroutine is cancelled.
        flow.collect(MessageCollector(fragment))
    }

    private class MessageCollector(
        private val fragment: QstDetailFragment
    ) : FlowCollector<MessageUI> {
        override suspend fun emit(value: MessageUI) {
            fragment.showMessage(value)
        }
    }
}
