package app.care.completed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.ui.protector.caring.RalnoLiaState

/**
 * 정산 수락 성공 시 [RalnoLiaState.acceptPaid]를 실행 하는 Collector
 */
class AcceptPaidSuccessCollector<T>(
    private val source: Flow<Result<T>>,
    private val viewModel: RalnoLiaViewModel,
) {
    /**
     * Wraps the downstream collector so each Success updates the view model state before being
     * passed on.
     */
    suspend fun invoke(collector: FlowCollector<Result<T>>) {
        source.collect(AcceptPaidSuccessFlow(collector, viewModel))
    }
    class AcceptPaidSuccessFlow<T>(
        private val collector: FlowCollector<Result<T>>,
        private val viewModel: RalnoLiaViewModel,
    ): FlowCollector<Result<T>> {
        override suspend fun emit(value: Result<T>) {
            // The state cast assumes stateFlow holds a RalnoLiaState; any other value throws
            // ClassCastException. Non-Success results leave state untouched.
            when (value) {
                is Result.Success -> viewModel.stateFlow.value =
                    (viewModel.stateFlow.value as RalnoLiaState).acceptPaid()
                else -> {}
            }
            // Every value, Success or not, is forwarded after the state update, so downstream sees
            // the already-updated state.
            collector.emit(value)
        }
    }
}
