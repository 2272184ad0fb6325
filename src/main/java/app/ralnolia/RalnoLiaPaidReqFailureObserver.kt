/*
 * Suspend-function adapter that collects the flow through RalnoLiaPaidReqFailureCollector, so a
 * failure throws before reaching the given collector.
 */
package app.ralnolia

import com.zalrinex.garnevan.model.data.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class RalnoLiaPaidReqFailureObserver(private val flow: Flow<Result<*>>) : suspend (FlowCollector<Result<*>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Result<*>>) {
        flow.collect(RalnoLiaPaidReqFailureCollector(collector))
    }
}
