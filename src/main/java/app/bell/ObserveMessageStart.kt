/*
 * Forwards each MessageUI from a flow to the fragment's showMessage, one at a time, and suspends
 * until the flow completes, holding the fragment for the whole collection.
 */
package app.bell

import com.zalrinex.garnevan.model.ui.common.MessageUI
import com.zalrinex.garnevan.ui.bell.BellFragment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ObserveMessageStart(private val flow: Flow<MessageUI>, private val fragment: BellFragment) {
    suspend operator fun invoke() {
        flow.collect(MessageUiCollector(fragment))
    }

    class MessageUiCollector(private val fragment: BellFragment) : FlowCollector<MessageUI> {
        override suspend fun emit(value: MessageUI) = fragment.showMessage(value)
    }
}
