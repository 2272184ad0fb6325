/*
 * Forwards every MessageUI the given flow emits to the fragment's showMessage, one at a time, in
 * emission order; observe suspends until the flow completes or its coroutine is cancelled.
 */
package app.block

import com.zalrinex.garnevan.model.ui.common.MessageUI
import com.zalrinex.garnevan.ui.my.block.BlockFragment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BlockObserveCollector(
    private val flow: Flow<MessageUI>,
    private val fragment: BlockFragment,
) {
    suspend fun observe() {
        flow.collect(MessageShowCollector(fragment))
    }

    class MessageShowCollector(
        private val fragment: BlockFragment,
    ) : FlowCollector<MessageUI> {
        override suspend fun emit(value: MessageUI) {
            fragment.showMessage(value)
        }
    }
}
