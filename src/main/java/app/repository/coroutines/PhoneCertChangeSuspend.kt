/*
 * Forwards the result of a certified phone-number change into the calling collector, using the
 * repository's api and its result conversion.
 */
package app.repository.coroutines

import com.zalrinex.garnevan.model.data.member.PhoneCertChangePhoneNumReq
import com.zalrinex.garnevan.model.ui.common.member.MemKey
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

suspend fun FlowCollector<Any?>.phoneCertChangeSuspend(memKey: MemKey, phoneNumber: String, repository: MemberRepository) {
    val req = PhoneCertChangePhoneNumReq.from(memKey, phoneNumber)
    emitAll(
        repository.flowOnServer(flow {
            // Suspends until the server call returns, then emits one converted value.
            emit(repository.toResult(repository.api.changePhoneNumByCert(req)))
        }),
    )
}
