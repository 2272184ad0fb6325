/*
 * Sends a review deletion through the repository's service, converts the response with
 * toUnitResult and emits that single result to the collector.
 */
package app.repository.coroutines

import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.data.review.DeleteReviewReq
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Result<Unit>>.deleteReviewCoroutine(
    repository: ReviewRepository,
    req: DeleteReviewReq
) {
    val res = repository.service.deleteReview(req)
    val result = repository.toUnitResult(res)
    emit(result)
}
