/*
 * Collects a MessageUI flow as a suspend function of a CoroutineScope. It hands each item to
 * RalnoLiaMessageCollector for display.
 */
package app.ralnolia

import com.zalrinex.garnevan.model.ui.common.MessageUI
import com.zalrinex.garnevan.ui.carer.caring.completed.RalnoLiaFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

internal class RalnoLiaMessageObserver(
    private val flow: Flow<MessageUI>,
    private val fragment: RalnoLiaFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The scope is unused; collection lasts until the flow ends or the caller is cancelled.
        flow.collect(RalnoLiaMessageCollector(fragment))
    }
}
