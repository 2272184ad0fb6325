/*
 * Sends the phone-cert password request to the API and emits one toResult value;
 * phoneCertFindPwFlow adds flowOnServer.
 */
package app.repository.coroutines

import com.zalrinex.garnevan.model.data.member.PhoneCertFindPwReq
import kotlinx.coroutines.flow.flow

fun MemberRepository.memberPhoneCertFindPwRequest(request: PhoneCertFindPwReq) = flow {
    val response = api.findPasswordByPhoneCert(request)
    val result = response.toResult()
    emit(result)
}
