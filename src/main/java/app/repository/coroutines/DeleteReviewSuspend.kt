/*
 * Deletes a review by building a request from the member key and review id, then forwarding every
 * value of the repository's flowOnServer-wrapped deletion flow to the caller.
 */
package app.repository.coroutines

import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.data.review.DeleteReviewReq
import com.zalrinex.garnevan.model.ui.common.member.MemKey
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.emitAll

/**
 * 리뷰 삭제
 */
suspend fun FlowCollector<Any>.deleteReviewSuspend(
    memKey: MemKey,
    reviewId: Int,
    reviewRepository: ReviewRepository
) {
    val req = DeleteReviewReq.from(
        memKey, reviewId
        )
    // emitAll suspends until the inner flow completes, so the caller sees the deletion result
    // before this returns.
    emitAll(reviewRepository.flowOnServer(flow<Result<Unit>> {
        deleteReviewCoroutine(
            reviewRepository, req
        )
    }))
}
