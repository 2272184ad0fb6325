/*
 * Wraps a flow of loaded review results so that each success fills the view model's form from the
 * loaded data and then republishes its view state, before the result goes downstream. The wrapper
 * is a cold flow, so these updates run in the collecting coroutine, again on every new collection.
 */
package app.review.addedit

import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.data.review.DetailReviewData
import com.zalrinex.garnevan.model.ui.common.form.ReviewForm
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

internal fun Flow<Result<DetailReviewData>>.onLoadSuccess(
    viewModel: ReviewAddEditViewModel
): Flow<Result<DetailReviewData>> = flow {
    this@onLoadSuccess.collect(OnLoadSuccessContinuation(this, viewModel))
}

internal class OnLoadSuccessContinuation(
    private val downstream: FlowCollector<Result<DetailReviewData>>,
    private val viewModel: ReviewAddEditViewModel
) : FlowCollector<Result<DetailReviewData>> {

    // Every result is passed on downstream after a success has been applied.
    override suspend fun emit(value: Result<DetailReviewData>) {
        if (value is Result.Success) {
            // Failures and other non-success results leave the form and state untouched.
            viewModel.formState.setValue(ReviewForm.from(value.data))
            viewModel.stateFlow.value = viewModel.state.view()
        }
        downstream.emit(value)
    }

}
