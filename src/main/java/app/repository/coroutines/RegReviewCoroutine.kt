package app.repository.coroutines

import kotlinx.coroutines.flow.FlowCollector
import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.data.review.RegReviewReq

/**
 * Emits a unit result, so only the outcome of registration is passed on.
 */
internal suspend fun FlowCollector<Result<*>>.regReview(
    repo: MemberSettingsHolder,
    req: RegReviewReq,
) {
    repo.service.registerReview(req)
        .let { repo.toUnitResult(it) }
        .let { emit(it) }
}
