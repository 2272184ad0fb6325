/*
 * Passes each MessageUI a collected flow emits to the fragment's showMessage, one call per value,
 * in emission order.
 */
package app.care.completed

import com.zalrinex.garnevan.model.ui.common.MessageUI
import com.zalrinex.garnevan.ui.protector.caring.completed.RalnoLiaFragment
import kotlinx.coroutines.flow.FlowCollector

class MessageCollector(private val fragment: RalnoLiaFragment): FlowCollector<MessageUI> {
    override suspend fun emit(value: MessageUI) {
        fragment.showMessage(value)
    }
}
