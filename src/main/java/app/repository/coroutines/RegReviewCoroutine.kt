package app.repository.coroutines

import app.flow.CollectorScope
import kotlinx.coroutines.flow.FlowCollector
import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.data.review.RegReviewReq

/**
 * Emits a unit result, so only the outcome of registration is passed on.
 */
internal suspend fun CollectorScope.regReview(
    repo: ReviewRepository,
    req: RegReviewReq,
) {
    repo.service.registerReview(req)
        .let { repo.toUnitResult(it) }
        .let { emit(it) }
}
