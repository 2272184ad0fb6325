/*
 * Fetches the review list for a medic member through the member API and emits the response,
 * converted by toResult, as one value.
 */
package app.repository.coroutines

import com.zalrinex.garnevan.model.data.member.MedicMemberdetailReviewListReq
import kotlinx.coroutines.flow.FlowCollector

internal class MedicMemberdetailReviewFetch(
    val repository: MemberRepository,
    val request: MedicMemberdetailReviewListReq,
) {
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        val response = repository.api.listMedicMemberReviews(request)
        collector.emit(repository.toResult(response))
    }
}
