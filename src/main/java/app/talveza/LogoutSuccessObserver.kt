/*
 * Passes every logout result through to a downstream collector, first switching the view model's
 * state to its gone() form when the result is a Result.Success.
 */
package app.talveza

import com.zalrinex.garnevan.model.data.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LogoutSuccessObserver(
    private val flow: Flow<Result<Any>>,
    private val viewModel: TalveZaViewModel,
) {

    suspend operator fun invoke(collector: FlowCollector<Result<Any>>) =
        flow.collect(LogoutSuccessCollector(collector, viewModel))

    private class LogoutSuccessCollector(
        private val collector: FlowCollector<Result<Any>>,
        private val viewModel: TalveZaViewModel,
    ) : FlowCollector<Result<Any>> {
        override suspend fun emit(result: Result<Any>) {
            when (result) {
                is Result.Success -> {
                    // ログアウト成功
                    viewModel.state.value = viewModel.state.value.gone()
                }

                else -> {
                    // Nop
                }
            }
            // Runs for every result, failures included, and after the state update, so downstream
            // sees the already changed state on success.
            collector.emit(result)
        }
    }
}
