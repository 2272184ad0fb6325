/*
 * Starts password recovery by checking a member ID, then relays the results of
 * CheckMemberIdFindPwFlow, which runs inside a flow wrapped by flowOnServer.
 */
package app.repository.coroutines

import com.zalrinex.garnevan.model.data.member.CheckMemberIdFindPwReq
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

/**
 * - 비밀번호 찾기
 */
fun MemberRepository.checkMemberIdFindPw(memberId : String) = flow {
    val data = CheckMemberIdFindPwReq.from(memberId)

    emitAll(flowOnServer(flow { CheckMemberIdFindPwFlow(this@checkMemberIdFindPw, data)(this) }))

}
