/*
 * Collects the flow through a LoadFailureCollector, which checks failure codes before handing
 * results to collector.
 */
package caring

import com.zalrinex.garnevan.model.data.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

suspend fun <T> loadFailure(
    flow: Flow<Result<T>>,
    viewModel: CarIngViewModel,
    collector: FlowCollector<Result<T>>
) {
    flow.collect(LoadFailureCollector(collector, viewModel))
}
