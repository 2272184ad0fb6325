/*
 * Builds a CareReq from the member key and type and relays the goingCareDetail Result through
 * flowOnServer.
 */
package app.repository.coroutines

import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.data.common.CareReq
import com.zalrinex.garnevan.model.ui.common.member.MemKey
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

suspend fun FlowCollector<Result<Any?>>.goingCareDetailFlow(memKey: MemKey, type: Int, repository: CareRepository) {
    val request = CareReq.from(memKey, type)

    // The call sits inside a flow builder, so it runs only when that flow is collected, not here.
    val serverFlow = repository.flowOnServer(flow { emit(repository.toResult(repository.api.goingCareDetail(request))) })
    serverFlow.collect(this)      // emit each from the child Flow
}
