/*
 * Wraps a flow of results so that a success first resets the view model's state to idle and
 * triggers a reload, then forwards each value to the downstream collector. invoke collects the
 * source through an inner collector holding the downstream collector and view model.
 */
package app.ixtevex.viewmodel

import com.zalrinex.garnevan.model.data.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BlockSuccessContinuation<T>(
    private val flow: Flow<Result<T>>,
    private val viewModel: IxteVexViewModel,
) {
    suspend operator fun invoke(collector: FlowCollector<Result<T>>) {
        flow.collect(BlockSuccessCollector(collector, viewModel))
    }

    class BlockSuccessCollector<T>(
        private val collector: FlowCollector<Result<T>>,
        private val viewModel: IxteVexViewModel,
    ) : FlowCollector<Result<T>> {
        override suspend fun emit(value: Result<T>) {
            // On a successful block, return to idle and reload before passing the result on.
            if (value is Result.Success) {
                // The value returned by idle() is written back to state before onLoad runs.
                viewModel.state.value = viewModel.state.value.idle()
                viewModel.onLoad()
            }
            // Results other than Success skip the reset but are still forwarded.
            collector.emit(value)
        }
    }
}
