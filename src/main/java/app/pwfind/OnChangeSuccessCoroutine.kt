/*
 * Wraps a Result flow so that each Success first moves the view model's state to its success()
 * form, and then every value, success or not, is forwarded downstream unchanged.
 */
package app.pwfind

import pwfind.PwFindViewModel
import com.zalrinex.garnevan.model.data.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OnChangeSuccessCoroutine<T>(
    private val flow: Flow<Result<T>>,
    private val viewModel: PwFindViewModel
) {

    suspend operator fun invoke(collector: FlowCollector<Result<T>>) {
        flow.collect(OnChangeSuccessCollector(collector, viewModel))
    }

    class OnChangeSuccessCollector<T>(
        private val collector: FlowCollector<Result<T>>,
        private val viewModel: PwFindViewModel
    ) : FlowCollector<Result<T>> {
        override suspend fun emit(value: Result<T>) {
            when (value) {
                is Result.Success -> {
                    value.data
                    // The state is updated before forwarding, so downstream sees the new state
                    // when the Success arrives.
                    viewModel.state.value = viewModel.getState().success()
                }
                else -> {}
            }
            collector.emit(value)
        }
    }
}
