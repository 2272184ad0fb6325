/*
 * Turns a member key into a MemberReq and relays the Result of notiCheckGroupFetch through
 * flowOnServer.
 */
package app.repository.coroutines

import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.data.common.MemberReq
import com.zalrinex.garnevan.model.ui.common.member.MemKey
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

suspend fun FlowCollector<Result<Unit?>>.notiCheckGroupFlow(memKey: MemKey, repository: NotiRepository) {
    val request = MemberReq.from(memKey)

    // The fetch extension runs as the flow builder's body, so nothing is sent until that flow is
    // collected.
    val serverFlow = repository.flowOnServer(flow { notiCheckGroupFetch(repository, request) })
    serverFlow.collect(this)      // emit each from the child Flow
}
