/*
 * Collects the flow through LoadFailureCollector, so failures are handled against the view model
 * before the given collector sees each value.
 */
package app.estimate.detail

import com.zalrinex.garnevan.model.data.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

suspend fun <T> Flow<Result<T>>.loadFailureFlow(
    viewModel: EstDetailViewModel,
    collector: FlowCollector<Result<T>>
) {
    collect(
        LoadFailureCollector(collector, viewModel)
    )
}
