/*
 * Turns a member key and phone number into a phone-change request, and passes everything that
 * serverFlow emits for the ChangePhoneNumContinuation step to the caller's collector.
 */
package app.repository.coroutines

import com.zalrinex.garnevan.model.data.member.ChangePhoneNumReq
import com.zalrinex.garnevan.model.ui.common.member.MemKey
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

internal class ChangePhoneNumAction(
    val key: MemKey,
    val phone: String,
    val repository: MemberRepository,
) {
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        val req = ChangePhoneNumReq.from(key, phone)
        val flow =
            repository.serverFlow(flow<Any?> { ChangePhoneNumContinuation(repository, req)(this) })
        collector.emitAll(flow)
    }
}
