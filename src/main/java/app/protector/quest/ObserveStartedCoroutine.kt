/*
 * Suspends collecting the message flow, showing each message on the fragment until the flow ends
 * or is cancelled.
 */
package app.protector.quest

import com.zalrinex.garnevan.model.ui.common.MessageUI
import com.zalrinex.garnevan.ui.protector.quest.QuestFragment
import kotlinx.coroutines.flow.Flow

suspend fun ObserveStartedCoroutine(
    flow: Flow<MessageUI>, fragment: QuestFragment
) {
    flow.collect(MessageUiCollector(fragment))
}
