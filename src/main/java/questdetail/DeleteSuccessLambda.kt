/*
 * Wraps a delete-result flow so that a Success sets the detail state gone and emits the deleted
 * message before the value is passed on. Failures pass through untouched.
 */
package questdetail

import com.zalrinex.garnevan.R
import com.zalrinex.garnevan.model.data.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class DeleteSuccessLambda(
    private val flow: Flow<Result<Unit>>,
    private val viewModel: QstDetailViewModel,
) {
    internal suspend operator fun invoke(
        collector: FlowCollector<Result<Unit>>
    ) {
        flow.collect(DeleteSuccessCollector(collector, viewModel))
    }

    private class DeleteSuccessCollector<T>(
        private val downstream: FlowCollector<Result<T>>,
        private val viewModel: QstDetailViewModel,
    ) : FlowCollector<Result<T>> {

        override suspend fun emit(value: Result<T>) {
            if (value is Result.Success) {
                // The state is assigned before the event is emitted, so anything reacting to the
                // event already reads the gone state.
                viewModel.state.value = viewModel.state.value.gone()
                viewModel.events.emit(R.string.msg_qst_deleted)
            }
            downstream.emit(value)
        }
    }
}
