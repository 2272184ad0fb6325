/*
 * Sends the review report request through the repository's service and emits one Result<Unit?>
 * built by toUnitResult from the response.
 */
package app.repository.coroutines

import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.data.review.RegReviewSingoReq
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Result<Unit?>>.regReviewSingoFetch(repository: ReviewRepository, request: RegReviewSingoReq) {
    val response = repository.service.reportReview(request)
    emit(repository.toUnitResult(response))
}
