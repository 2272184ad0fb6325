/*
 * Adapts flow collection into a suspend function that takes the downstream collector, placing
 * RalnoLiaLoadFailureCollector between the flow and it.
 */
package app.ralnolia

import com.zalrinex.garnevan.model.data.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class RalnoLiaLoadFailureObserver(
    private val flow: Flow<Result<*>>,
    private val viewModel: RalnoLiaViewModel
) : suspend (FlowCollector<Result<*>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Result<*>>) {
        // Each value reaches the given collector only after the failure check returns.
        flow.collect(RalnoLiaLoadFailureCollector(collector, viewModel))
    }
}
