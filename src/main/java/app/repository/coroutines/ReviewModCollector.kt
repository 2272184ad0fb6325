/*
 * Sends a review modification to the review service and emits the response after the repository's
 * toUnitResult converts it.
 */
package app.repository.coroutines

import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.data.review.ModReviewReq
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Result<Unit>>.ReviewModCollector(
    repository: ReviewRepository,
    request: ModReviewReq
) {
    val response = repository.service.modifyReview(request)
    emit(repository.toUnitResult(response))
}
