/*
 * Given a downstream collector, relays every upstream result to it, but on Result.Success first
 * emits the quest and estimate numbers to loadEvents and updates the state with checkEst.
 */
package carer.quest.detail

import com.zalrinex.garnevan.model.data.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OnWriteEstSuccess<T>(private val upstream: Flow<Result<T?>>, private val viewModel: QstDetailViewModel) :
    suspend (FlowCollector<Result<T?>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Result<T?>>) {
        upstream.collect(SuccessEmitter(collector, viewModel))
    }

    private class SuccessEmitter<T>(
        private val collector: FlowCollector<Result<T?>>,
        private val viewModel: QstDetailViewModel,
    ) : FlowCollector<Result<T?>> {
        override suspend fun emit(value: Result<T?>) {
            // On success, request the estimate screen and mark the estimate as written.
            if (value is Result.Success) {
                viewModel.loadEvents.emit(viewModel.questNo to viewModel.getState().estNo)
                viewModel.state.value = viewModel.getState().checkEst()
            }
            // The success side effects finish before the result is passed on, so the downstream
            // collector sees it only after the state change.
            collector.emit(value)
        }
    }
}
