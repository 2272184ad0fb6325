/*
 * Acts on the outcome of a delete. On success it asks the view model to refresh and removes the
 * entry at the given position from its state. Every result, failures included, is then forwarded
 * unchanged.
 */
package app.bell

import com.zalrinex.garnevan.model.data.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OnDeleteSuccess(
    private val upstream: Flow<Result<Unit>>,
    private val viewModel: BellViewModel,
    private val position: Int,
) : Flow<Result<Unit>> {
    override suspend fun collect(collector: FlowCollector<Result<Unit>>) {
        upstream.collect(OnDeleteSuccessCollector(viewModel, position, collector))
    }

    private class OnDeleteSuccessCollector(
        private val viewModel: BellViewModel,
        private val position: Int,
        private val collector: FlowCollector<Result<Unit>>
    ) : FlowCollector<Result<Unit>> {
        override suspend fun emit(value: Result<Unit>) {
            if (value is Result.Success) {
                val data: Unit = (value as Result.Success<Unit>).data
                // Request a refresh, then drop the deleted entry from the current state
                viewModel.refreshRequests.emit(Unit)
                // The position was fixed at construction and is applied to whichever state is
                // current when the success arrives.
                viewModel.stateFlow.value = viewModel.state.delete(position)
            }
            // Downstream gets the result only after the refresh request and the state change are
            // done.
            collector.emit(value)
        }
    }
}
