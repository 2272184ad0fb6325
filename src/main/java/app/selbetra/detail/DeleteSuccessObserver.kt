/*
 * Forwards every result of the wrapped flow to the given collector. Before a success is passed on,
 * it emits true on the view model's events and sets the view model's state to
 * currentState().gone().
 */
package app.selbetra.detail

import com.zalrinex.garnevan.model.data.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DeleteSuccessObserver<T : Any?>(
    private val flow: Flow<Result<T>>,
    private val viewModel: SelbeTraDetailViewModel,
) {
    suspend fun observe(collector: FlowCollector<Result<T>>) {
        flow.collect(DeleteSuccessCollector(collector, viewModel))
    }

    private class DeleteSuccessCollector<T : Any?>(
        private val collector: FlowCollector<Result<T>>,
        private val viewModel: SelbeTraDetailViewModel,
    ) : FlowCollector<Result<T>> {
        override suspend fun emit(value: Result<T>) {
            if (value is Result.Success) {
                viewModel.events.emit(true)
                viewModel.state.value = viewModel.currentState().gone()
            }
            // Failures go through unchanged, unlike in DeleteFailureObserver.
            collector.emit(value)
        }
    }
}
