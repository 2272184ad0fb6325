/*
 * Passes every Result from an upstream flow downstream, but first handles each Success. Its data
 * is cast to PaidDetailData and converted with PayDetail.from. The state is then replaced with
 * view() applied to that detail, so the screen state is updated before the result moves on.
 */
package app.paid.detail

import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.data.paid.PaidDetailData
import com.zalrinex.garnevan.model.ui.my.paid.detail.PayDetail
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LoadSuccessHandler<T>(
        private val upstream: Flow<Result<T>>,
        private val viewModel: PaidDetailViewModel
) {
    suspend operator fun invoke(collector: FlowCollector<Result<T>>) {
        upstream.collect(SuccessResultCollector(collector, viewModel))
    }

    class SuccessResultCollector<T>(
            private val collector: FlowCollector<Result<T>>,
            private val viewModel: PaidDetailViewModel
    ) : FlowCollector<Result<T>> {
        override suspend fun emit(result: Result<T>) {
            if (result is Result.Success) {
                (result.data as PaidDetailData).let { data ->
                    viewModel._state.value = viewModel._state.value.view(PayDetail.from(data))
                }
            }

            collector.emit(result)
        }
    }
}
