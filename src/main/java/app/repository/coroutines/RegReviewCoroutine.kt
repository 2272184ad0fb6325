package app.repository.coroutines

import app.flow.CollectorScope
import com.zalrinex.garnevan.model.data.review.RegReviewReq

/**
 * Emits a unit result, so only the outcome of registration is passed on.
 */
internal suspend fun CollectorScope.regReview(
    repo: ReviewRepository,
    req: RegReviewReq,
) {
    repo.reviewApi.registerReview(req)
        .let { repo.toUnitResult(it) }
        .let { emit(it) }
}
