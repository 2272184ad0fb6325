/*
 * Wraps a flow of Unit results. On each success it emits memberIndex on the view model's
 * payChannel and replaces detailState with its done() value.
 */
package app.estimate.detail

import com.zalrinex.garnevan.model.data.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// On success, publishes the member index and marks the detail state as done.
class CheckPaySuccessCollector(
    private val upstream: Flow<Result<Unit>>,
    private val viewModel: EstDetailViewModel,
) {
    suspend fun collect(collector: FlowCollector<Result<Unit>>) {
        upstream.collect { result ->
            if (result is Result.Success) {
                with(viewModel) {
                    payChannel.emit(memberIndex)
                    detailState.value = detailState.value.done()
                }
            }
            // Runs for every result, failures included, so a downstream stage such as
            // CheckPayFailureCollector still sees them.
            collector.emit(result)
        }
    }
}
