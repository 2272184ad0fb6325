/*
 * Cold flow that calls registerMember each time it is collected and emits its toResult value once.
 */
package app.repository.coroutines

import com.zalrinex.garnevan.model.data.member.RegMemberReq
import kotlinx.coroutines.flow.flow

fun regMember(repository: MemberRepository, request: RegMemberReq) = flow {
    emit(repository.toResult(repository.api.registerMember(request)))
}
