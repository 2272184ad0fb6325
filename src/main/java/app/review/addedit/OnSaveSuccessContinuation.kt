/*
 * Wraps a save flow so that each success first sends a Unit signal on the view model's channel and
 * then sets its state to success. The result is forwarded only after both steps.
 */
package app.review.addedit

import com.zalrinex.garnevan.model.data.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

internal fun Flow<Result<Unit>>.onSaveSuccess(
    viewModel: ReviewAddEditViewModel
): Flow<Result<Unit>> = flow {
    this@onSaveSuccess.collect(OnSaveSuccessContinuation(this, viewModel))
}

internal class OnSaveSuccessContinuation(
    private val downstream: FlowCollector<Result<Unit>>,
    private val viewModel: ReviewAddEditViewModel
) : FlowCollector<Result<Unit>> {

    // Every result is passed on downstream after a success has been applied.
    override suspend fun emit(value: Result<Unit>) {
        if (value is Result.Success) {
            // The state update and the forwarding wait until this call returns.
            viewModel.channel.emit(Unit)
            viewModel.stateFlow.value = viewModel.state.success()
        }
        downstream.emit(value)
    }

}
