/*
 * Wraps a flow of results so that a success removes the given content item's review from the view
 * model's state, matched by reviewNo, before the value is forwarded. invoke passes the downstream
 * collector, view model and item to the inner collector that collects the source.
 */
package app.ixtevex.viewmodel

import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.ui.protector.review.ReviewItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DeleteSuccessContinuation<T>(
    private val flow: Flow<Result<T>>,
    private val viewModel: IxteVexViewModel,
    private val contentItem: ReviewItem.ContentItem,
) {
    suspend operator fun invoke(collector: FlowCollector<Result<T>>) {
        flow.collect(DeleteSuccessCollector(collector, viewModel, contentItem))
    }

    class DeleteSuccessCollector<T>(
        private val collector: FlowCollector<Result<T>>,
        private val viewModel: IxteVexViewModel,
        private val contentItem: ReviewItem.ContentItem,
    ) : FlowCollector<Result<T>> {
        override suspend fun emit(value: Result<T>) {
            // On a successful delete, drop the review from the state before passing the result on.
            if (value is Result.Success) {
                // The state returned by delete is written back before emitting, so downstream sees
                // the updated state.
                viewModel.state.value = viewModel.state.value.delete(contentItem.reviewNo)
            }
            // Every value, success or not, is forwarded once.
            collector.emit(value)
        }
    }
}
