/*
 * Requests one page of the FAQ list from the repository's service and emits the response after
 * toResult converts it.
 */
package app.repository.coroutines

import com.zalrinex.garnevan.model.data.common.MemberPagingReq
import kotlinx.coroutines.flow.FlowCollector

internal class FaqListFetch(
    val repository: FaqRepository,
    val request: MemberPagingReq,
) {
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        val response = repository.service.list(request)
        collector.emit(repository.toResult(response))
    }
}
