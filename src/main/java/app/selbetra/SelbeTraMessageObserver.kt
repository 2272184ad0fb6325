/*
 * Hands each MessageUI from the flow to the fragment's showMessage, suspending in observe until
 * the flow completes or throws.
 */
package app.selbetra

import com.zalrinex.garnevan.model.ui.common.MessageUI
import com.zalrinex.garnevan.ui.carer.selbetra.SelbeTraFragment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SelbeTraMessageObserver(
    private val flow: Flow<MessageUI>,
    private val fragment: SelbeTraFragment
) {
    suspend fun observe() {
        flow.collect(MessageUiCollector(fragment))
    }

    class MessageUiCollector(private val fragment: SelbeTraFragment) : FlowCollector<MessageUI> {
        override suspend fun emit(value: MessageUI) {
            // The next message is not taken until this call returns.
            return fragment.showMessage(value)
        }
    }
}
