/*
 * Asks the repository's api for the medics a member used, for one paging request, and emits the
 * converted response as one untyped result.
 */
package app.repository.coroutines

import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.data.common.MemberPagingReq
import kotlinx.coroutines.flow.FlowCollector

class MemberUseMdListFlow(
    val repository: MemberRepository,
    val request: MemberPagingReq,
) {
    suspend operator fun invoke(collector: FlowCollector<Result<*>>) {
        collector.emit(repository.toResult(repository.api.listMemberUsedMedics(request)))
    }
}
