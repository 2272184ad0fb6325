/*
 * Forwards every MessageUI item from the flow, in emission order, to the find fragment's
 * showMessage. Invoking the collector suspends until the flow completes.
 */
package app.sign.handlers

import com.zalrinex.garnevan.model.ui.common.MessageUI
import com.zalrinex.garnevan.ui.sign.idfind.FindFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class MessageUiCollector(
    private val flow: Flow<MessageUI>,
    private val fragment: FindFragment,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        flow.collect(MessageUiSink(fragment))
    }

    private class MessageUiSink(
        private val fragment: FindFragment,
    ) : FlowCollector<MessageUI> {
        override suspend fun emit(value: MessageUI) {
            // Collection is sequential, so the next message is taken only after this call returns.
            fragment.showMessage(value)
        }
    }
}
