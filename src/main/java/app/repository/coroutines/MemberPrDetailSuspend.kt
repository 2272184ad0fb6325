/*
 * Fetches one member profile through the guardian member detail call and emits the toResult
 * conversion of the response once, without a flowOnServer wrapper.
 */
package app.repository.coroutines

import com.zalrinex.garnevan.model.data.common.MemberReq
import kotlinx.coroutines.flow.FlowCollector

/**
 * 멤버 프로필 단일 조회 로직 async 풀이
 */
suspend fun FlowCollector<Any>.memberPrDetailSuspend(
    memberRepository: MemberRepository,
    memberReq: MemberReq
) {
    emit(
        memberRepository.toResult(
            memberRepository.api.getGuardianMemberDetail(
                memberReq
            )
        )
            )
}
