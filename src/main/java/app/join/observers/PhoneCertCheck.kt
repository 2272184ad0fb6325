/*
 * Sends one phone-certification request built from the phone number and emits the converted result
 * into the given collector.
 */
package app.join.observers

import app.repository.coroutines.MemberRepository
import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.data.member.PhoneCertReq
import kotlinx.coroutines.flow.FlowCollector

/**
 * Asks the server to send a code to the phone (phoneCert.do); emits its one result.
 */
suspend fun MemberRepository.phoneCertCheck(phone: String, emitter: FlowCollector<Result<*>>) {
    emitter.emit(toResult(api.requestPhoneCert(PhoneCertReq.from(phone))))
}
