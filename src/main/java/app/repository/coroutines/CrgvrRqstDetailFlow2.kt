/*
 * Builds a care request from the member key and index and runs CrgvrRqstDetailFlow in a new flow
 * wrapped by the repository's flowOnServer.
 */
package app.repository.coroutines

import com.zalrinex.garnevan.model.data.care.CrgvrRqstDetailData
import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.data.common.CareReq
import com.zalrinex.garnevan.model.ui.common.member.MemKey
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class CrgvrRqstDetailFlow2(
    val memKey: MemKey,
    val index: Int,
    val service: CareRepository,
) {
    suspend operator fun invoke(collector: FlowCollector<Result<CrgvrRqstDetailData>>) {
        val req: CareReq = CareReq.from(memKey, index)
        // The inner flow is cold, so the request runs only when emitAll below collects it, and
        // every value it yields reaches the caller.
        val flow = service.flowOnServer(kotlinx.coroutines.flow.flow { CrgvrRqstDetailFlow(service, req)(this) })
        collector.emitAll(flow)
    }
}
