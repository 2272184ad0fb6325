/*
 * Calls withdrawMember on the member API and emits the raw Response unchanged, with none of the
 * toResult conversion the other collectors apply.
 */
package app.repository.coroutines

import com.zalrinex.garnevan.model.data.Response
import com.zalrinex.garnevan.model.data.member.OutMemberActReq
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Response<*>>.MemberOutMemberActCollector(
    repository: MemberRepository,
    request: OutMemberActReq
) {
    val response = repository.api.withdrawMember(request)
    emit(response)
}
