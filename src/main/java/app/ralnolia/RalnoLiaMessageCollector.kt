/*
 * Hands each MessageUI from a flow to the fragment's showMessage, in emission order.
 */
package app.ralnolia

import com.zalrinex.garnevan.model.ui.common.MessageUI
import com.zalrinex.garnevan.ui.carer.caring.completed.RalnoLiaFragment
import kotlinx.coroutines.flow.FlowCollector

internal class RalnoLiaMessageCollector(
    private val fragment: RalnoLiaFragment
) : FlowCollector<MessageUI> {
    override suspend fun emit(value: MessageUI) {
        // The next value is not taken until this call returns.
        fragment.showMessage(value)
    }
}
