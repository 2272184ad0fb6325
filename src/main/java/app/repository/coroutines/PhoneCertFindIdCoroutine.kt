/*
 * Sends the request to api.findIdByPhoneCert and emits one Result, built from the response by
 * toResult, to the collector.
 */
package app.repository.coroutines

import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.data.member.PhoneCertFindIdReq
import kotlinx.coroutines.flow.FlowCollector

suspend fun MemberRepository.phoneCertFindIdCoroutine(req: PhoneCertFindIdReq, emitter: FlowCollector<Result<*>>) {
    val netResp = api.findIdByPhoneCert(req)
    emitter.emit(toResult(netResp))
}
