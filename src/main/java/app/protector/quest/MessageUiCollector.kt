/*
 * Hands each message emitted by a flow straight to the quest fragment to display, one at a time.
 */
package app.protector.quest

import com.zalrinex.garnevan.model.ui.common.MessageUI
import com.zalrinex.garnevan.ui.protector.quest.QuestFragment
import kotlinx.coroutines.flow.FlowCollector

class MessageUiCollector(private val fragment: QuestFragment) : FlowCollector<MessageUI> {
    override suspend fun emit(value: MessageUI) {
        fragment.showMessage(value)
    }
}
