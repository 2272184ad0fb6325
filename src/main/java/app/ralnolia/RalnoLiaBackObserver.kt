/*
 * Wraps collection of an Int flow as a suspend function of a CoroutineScope, passing each value to
 * RalnoLiaBackCollector.
 */
package app.ralnolia

import com.zalrinex.garnevan.ui.carer.caring.completed.RalnoLiaFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

internal class RalnoLiaBackObserver(
    private val flow: Flow<Int>,
    private val fragment: RalnoLiaFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The scope argument is unused; collect suspends until the flow completes or the calling
        // coroutine is cancelled.
        flow.collect(RalnoLiaBackCollector(fragment))
    }
}
