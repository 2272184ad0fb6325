/*
 * Works like onSaveSuccess: on success it signals the view model's channel with Unit, sets the
 * success state, and only then forwards the result downstream.
 */
package app.review.addedit

import com.zalrinex.garnevan.model.data.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

internal fun Flow<Result<Unit>>.onSaveSuccessRetry(
    viewModel: ReviewAddEditViewModel
): Flow<Result<Unit>> = flow {
    this@onSaveSuccessRetry.collect(OnSaveSuccessRetryContinuation(this, viewModel))
}

internal class OnSaveSuccessRetryContinuation(
    private val downstream: FlowCollector<Result<Unit>>,
    private val viewModel: ReviewAddEditViewModel
) : FlowCollector<Result<Unit>> {

    // Every result is passed on downstream after a success has been applied.
    override suspend fun emit(value: Result<Unit>) {
        if (value is Result.Success) {
            viewModel.channel.emit(Unit)
            // Runs only after the channel emit returns, so the signal comes before the state
            // change.
            viewModel.stateFlow.value = viewModel.state.success()
        }
        downstream.emit(value)
    }

}
