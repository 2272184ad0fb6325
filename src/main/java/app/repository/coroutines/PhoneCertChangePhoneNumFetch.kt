/*
 * Sends the phone number change request to changePhoneNumByCert and emits one Result built from
 * the response by toResult.
 */
package app.repository.coroutines

import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.data.member.PhoneCertChangePhoneNumReq
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Result<Any?>>.phoneCertChangePhoneNumFetch(repository: MemberRepository, request: PhoneCertChangePhoneNumReq) {
    val response = repository.api.changePhoneNumByCert(request)
    emit(repository.toResult(response))
}
