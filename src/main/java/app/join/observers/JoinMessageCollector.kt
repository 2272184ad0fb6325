/*
 * Displays each emitted message on the join fragment by passing it to showMessage, in the order
 * the flow emits them.
 */
package app.join.observers

import com.zalrinex.garnevan.model.ui.common.MessageUI
import com.zalrinex.garnevan.ui.sign.join.JoinFragment
import kotlinx.coroutines.flow.FlowCollector

class JoinMessageCollector(
    private val fragment: JoinFragment
) : FlowCollector<MessageUI> {
    override suspend fun emit(value: MessageUI) {
        fragment.showMessage(value)
    }
}
