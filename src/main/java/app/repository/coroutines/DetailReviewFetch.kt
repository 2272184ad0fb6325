/*
 * Builds a DetailReviewReq from the member key and review id and forwards every Result of
 * reviewRepository.flowOnServer, whose inner cold flow hands its own collector to
 * DetailReviewMapper.
 */
package app.repository.coroutines

import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.data.review.DetailReviewReq
import com.zalrinex.garnevan.model.ui.common.member.MemKey
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

internal class DetailReviewFetch(
    private val memKey: MemKey,
    private val reviewId: Int,
    private val reviewRepository: ReviewRepository
) {
    suspend operator fun invoke(collector: FlowCollector<Result<*>>) {
        val req = DetailReviewReq.from(memKey, reviewId)
        collector.emitAll(
            reviewRepository.flowOnServer(
                flow<Result<*>> {
                    // Passing this lets the mapper emit straight into the flow being built.
                    DetailReviewMapper(reviewRepository, req).invoke(this)
                }
            )
        )
    }
}
