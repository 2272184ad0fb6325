/*
 * Builds a MemberReq from the member key. It then re-emits all results of a flow that runs
 * CmmnSidoAllListCollector, passed through the repository's flowOnServer.
 */
package app.repository.coroutines

import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.data.common.MemberReq
import com.zalrinex.garnevan.model.ui.common.member.MemKey
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

internal suspend fun FlowCollector<Result<*>>.CmmnSidoAllListLoader(
    memberKey: MemKey,
    repository: CmmnRepository
) {
    val request = MemberReq.from(memberKey)
    // Nothing reaches the service until emitAll collects the wrapped flow, which happens inside
    // this suspending call.
    emitAll(repository.flowOnServer(flow<Result<*>> { CmmnSidoAllListCollector(repository, request) }))
}
