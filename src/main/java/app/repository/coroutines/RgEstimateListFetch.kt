/*
 * Requests one page of the estimate list through the member API and emits the response after
 * toResult converts it.
 */
package app.repository.coroutines

import com.zalrinex.garnevan.model.data.common.MemberPagingReq
import kotlinx.coroutines.flow.FlowCollector

internal class RgEstimateListFetch(
    val repository: MemberRepository,
    val request: MemberPagingReq,
) {
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        val response = repository.api.listEstimates(request)
        collector.emit(repository.toResult(response))
    }
}
