/*
 * Builds a find-id request from a phone number and lets the repository's phoneCertFindIdCoroutine
 * emit into a flow wrapped by flowOnServer. Every result that flow emits is relayed to the
 * caller's collector.
 */
package app.repository.coroutines

import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.data.member.PhoneCertFindIdReq
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

class PhoneCertFindIdFlow(
    private val phoneNumber: String,
    private val repository: MemberRepository
) {
    suspend operator fun invoke(collector: FlowCollector<Result<*>>) {
        val req = PhoneCertFindIdReq.from(phoneNumber)
        // The explicit Result<*> type argument keeps the inner flow's element type matching the
        // collector's.
        val flow = repository.flowOnServer(
            flow<Result<*>> { repository.phoneCertFindIdCoroutine(req, this) }
        )
        collector.emitAll(flow)
    }
}
