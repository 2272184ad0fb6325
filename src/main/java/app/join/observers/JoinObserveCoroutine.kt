/*
 * Suspends collecting the message flow, handing every message to JoinMessageCollector so the join
 * fragment shows it.
 */
package app.join.observers

import com.zalrinex.garnevan.model.ui.common.MessageUI
import com.zalrinex.garnevan.ui.sign.join.JoinFragment
import kotlinx.coroutines.flow.Flow

suspend fun observeJoin(flow: Flow<MessageUI>, fragment: JoinFragment) {
    flow.collect(JoinMessageCollector(fragment))
}
