/*
 * Builds a find-password request from the phone number and id, then re-emits
 * memberPhoneCertFindPwRequest's flow through flowOnServer.
 */
package app.repository.coroutines

import com.zalrinex.garnevan.model.data.member.PhoneCertFindPwReq
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

fun MemberRepository.phoneCertFindPwFlow(phoneNumber: String, id: String) = flow {
    val request = PhoneCertFindPwReq.from(
        phoneNumber,
        id
    )
    emitAll(memberPhoneCertFindPwRequest(request).flowOnServer())
}
