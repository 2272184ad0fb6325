/*
 * Collects the message flow into the fragment and suspends the caller until the flow completes or
 * is cancelled.
 */
package app.care.completed

import com.zalrinex.garnevan.model.ui.common.MessageUI
import com.zalrinex.garnevan.ui.protector.caring.completed.RalnoLiaFragment
import kotlinx.coroutines.flow.Flow

suspend fun MessageContinuation(
    flow: Flow<MessageUI>, fragment: RalnoLiaFragment
) {
    flow.collect(MessageCollector(fragment))
}
