/*
 * Deletes a care request by building a CareReq from the member key and care sequence, then
 * re-emits every result of the flow that flowOnServer returns.
 */
package app.repository.coroutines

import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.data.common.CareReq
import com.zalrinex.garnevan.model.ui.common.member.MemKey
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

suspend fun FlowCollector<Result<*>>.delCareReqCoroutine(key: MemKey, careSeq: Int, repository: CareRepository) {
    val req = CareReq.from(key, careSeq)

    // The delete call runs only once this cold flow is collected.
    val flow = flow {
        emitAll(repository.delCareReq(req))
    }
    emitAll(repository.flowOnServer(flow))

}
