/*
 * Fetches one review's detail through reviewRepository.service.getReviewDetail and emits the
 * toResult conversion of the reply as the single value sent to the collector.
 */
package app.repository.coroutines

import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.data.review.DetailReviewReq
import kotlinx.coroutines.flow.FlowCollector

internal class DetailReviewMapper(
    private val reviewRepository: ReviewRepository,
    private val detailReviewReq: DetailReviewReq
) {
    suspend operator fun invoke(collector: FlowCollector<Result<*>>) {
        collector.emit(reviewRepository.toResult(reviewRepository.service.getReviewDetail(detailReviewReq)))
    }
}
