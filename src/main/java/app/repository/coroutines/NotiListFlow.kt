/*
 * Calls listNotis on the repository's notiApi with the stored paging request, converts the
 * response with toResult, and emits that single result to the collector.
 */
package app.repository.coroutines

import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.data.common.MemberPagingReq
import kotlinx.coroutines.flow.FlowCollector

class NotiListFlow(
    private val repository: NotiRepository,
    private val request: MemberPagingReq
) {
    suspend operator fun invoke(collector: FlowCollector<Result<*>>) {
        val data = with(repository) {
            notiApi.listNotis(request).toResult()
        }
        collector.emit(data)
    }
}
