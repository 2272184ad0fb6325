/*
 * Collects the flow through LoadSuccessCollector, so successes update the detail state before the
 * given collector sees each value.
 */
package app.estimate.detail

import com.zalrinex.garnevan.model.data.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

suspend fun <T> Flow<Result<T>>.loadSuccessFlow(
    viewModel: EstDetailViewModel,
    collector: FlowCollector<Result<T>>
) {
    collect(
        LoadSuccessCollector(collector, viewModel)
    )
}
