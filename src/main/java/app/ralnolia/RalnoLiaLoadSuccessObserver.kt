/*
 * Adapts flow collection into a suspend function taking the downstream collector, routing each
 * value through RalnoLiaLoadSuccessCollector first.
 */
package app.ralnolia

import com.zalrinex.garnevan.model.data.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class RalnoLiaLoadSuccessObserver(
    private val flow: Flow<Result<*>>,
    private val viewModel: RalnoLiaViewModel
) : suspend (FlowCollector<Result<*>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Result<*>>) {
        // Downstream receives each value only after its success handling finishes.
        flow.collect(RalnoLiaLoadSuccessCollector(collector, viewModel))
    }
}
