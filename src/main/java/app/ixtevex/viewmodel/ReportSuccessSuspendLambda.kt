package app.ixtevex.viewmodel

import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.ui.protector.review.ReviewItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// onSuccess step of IxteVexViewModel.onReport: marks the review as reported, then passes the result on
suspend fun <T> IxteVexViewModel.ReportSuccessSuspendLambda(
    upstream: Flow<Result<T>>,
    collector: FlowCollector<Result<T>>,
    item: ReviewItem.ContentItem
) {
    upstream.collect {
        if (it is Result.Success) {
            // Only a success updates the state, so a failed report leaves the review unmarked; the
            // result is forwarded either way.
            state.value = state.value.report(item.reviewNo)
        }
        // Every result is passed downstream unchanged, whether or not it succeeded.
        collector.emit(it)
    }
}
