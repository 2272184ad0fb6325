/*
 * Collects the flow through a LoadSuccessCollector, which updates the caring state on success
 * before forwarding results.
 */
package caring

import com.zalrinex.garnevan.model.data.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

suspend fun <T> loadSuccess(
    flow: Flow<Result<T>>,
    viewModel: CarIngViewModel,
    collector: FlowCollector<Result<T>>
) {
    flow.collect(LoadSuccessCollector(collector, viewModel))
}
