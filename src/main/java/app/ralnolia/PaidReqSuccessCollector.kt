/*
 * Wraps a flow of results so that, while it is collected, each success moves the view model's UI
 * state to its paid-request form. Every result is then passed on unchanged to the caller's
 * collector.
 */
package app.ralnolia

import com.zalrinex.garnevan.model.data.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PaidReqSuccessCollector(
    private val flow: Flow<Result<Unit>>,
    private val viewModel: RalnoLiaViewModel
) {

    suspend fun collect(collector: FlowCollector<Result<Unit>>) {
        // Suspends until the source flow completes. The wrapper only observes; it never drops or
        // alters an item.
        flow.collect(PaidReqStateUpdater(collector, viewModel))
    }

    // 성공 결과이면 결제 요청 상태로 갱신한 뒤 결과를 그대로 다음 수집기로 전달한다.
    class PaidReqStateUpdater(
        private val collector: FlowCollector<Result<Unit>>,
        private val viewModel: RalnoLiaViewModel
    ) : FlowCollector<Result<Unit>> {

        override suspend fun emit(value: Result<Unit>) {
            // A failure, or any other Result case, leaves uiState untouched.
            when (value) {
                is Result.Success -> viewModel.uiState.value = viewModel.uiState.value.reqPaid()
                else -> {}
            }
            collector.emit(value)
        }
    }
}
