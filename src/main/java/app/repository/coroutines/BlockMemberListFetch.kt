/*
 * Calls listBlockedMembers on the repository's api with the paging request and emits one Result
 * made by the repository's toResult.
 */
package app.repository.coroutines

import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.data.common.MemberPagingReq
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Result<Any?>>.blockMemberListFetch(repository: MemberRepository, request: MemberPagingReq) {
    val response = repository.api.listBlockedMembers(request)
    emit(repository.toResult(response))
}
