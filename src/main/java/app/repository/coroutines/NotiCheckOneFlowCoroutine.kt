/*
 * Builds a request for one notification from the member key and notification number, then relays
 * results of the read-check call through a flow.
 */
package app.repository.coroutines

import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.data.noti.NotiReq
import com.zalrinex.garnevan.model.ui.common.member.MemKey
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

suspend fun NotiRepository.notiCheckOneFlowCoroutine(memKey: MemKey, notiNo: Int, emitter: FlowCollector<Result<Unit>>) {
    val req = NotiReq.from(memKey, notiNo)
    // Inside flow, this is the new flow's collector, so notiCheckOneCoroutine emits into it, and
    // emitAll forwards whatever flowOnServer emits.
    emitter.emitAll( flowOnServer( flow { notiCheckOneCoroutine(req,this) } ) )
}
