/*
 * Fetches one page of paid entries for a member paging request and emits the response, converted
 * by the repository, as one typed result to the collector.
 */
package app.repository.coroutines

import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.data.paid.PaidListData
import com.zalrinex.garnevan.model.data.common.MemberPagingReq
import kotlinx.coroutines.flow.FlowCollector

class PaidListFlow(
    val repository: PaidRepository,
    val request: MemberPagingReq,
) {
    suspend operator fun invoke(collector: FlowCollector<Result<PaidListData>>) {
        collector.emit(repository.toResult(repository.api.listPaid(request)))
    }
}
