/*
 * Updates a care worker member profile by building one request from the member key, profile form,
 * history number and care provision codes, then forwarding each value of the repository's
 * flowOnServer-wrapped update flow.
 */
package app.repository.coroutines

import com.zalrinex.garnevan.model.data.member.ModMdMemberPrReq
import com.zalrinex.garnevan.model.ui.common.form.IxteVexForm
import com.zalrinex.garnevan.model.ui.common.member.MemKey
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.emitAll

/**
 * 요양보호사 멤버 프로필 수정 기능 async 풀이
 */
suspend fun FlowCollector<Any>.modMdMemberPrSuspend(
    memKey: MemKey,
    profileForm: IxteVexForm,
    historyNo: Int?,
    careProvCodeList: List<Int>,
    memberRepository: MemberRepository
) {
    // A null historyNo is handed to the request factory as it is.
    val req = ModMdMemberPrReq.from(
        memKey, profileForm, historyNo, careProvCodeList
        )
    // The inner flow emits Result<Unit>, while the outer collector accepts Any, so results reach
    // the caller untyped.
    emitAll(memberRepository.flowOnServer(flow<Result<Unit>> {
        modMdMemberPrCoroutine(
            memberRepository, req
        )
    }))
}
