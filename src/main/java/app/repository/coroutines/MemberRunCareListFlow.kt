/*
 * Makes one listMemberRunCares call with the stored paging request and emits its response,
 * converted by the repository's toResult, as a single Result to the collector.
 */
package app.repository.coroutines

import com.zalrinex.garnevan.model.data.member.MemberRunCareListData
import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.data.common.MemberPagingReq
import kotlinx.coroutines.flow.FlowCollector

internal class MemberRunCareListFlow(
    private val repository: MemberRepository,
    private val request: MemberPagingReq,
) {

    suspend operator fun invoke(collector: FlowCollector<Result<MemberRunCareListData>>) {

        collector.emit(repository.toResult(repository.api.listMemberRunCares(request)))
    }
}
