/*
 * Builds a MemberReq from the member key. It then re-emits all results of a flow that runs
 * MemberGdMyproMainCollector, wrapped by the repository's flowOnServer.
 */
package app.repository.coroutines

import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.data.common.MemberReq
import com.zalrinex.garnevan.model.ui.common.member.MemKey
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

internal suspend fun FlowCollector<Result<*>>.MemberGdMyproMainLoader(
    memberKey: MemKey,
    repository: MemberRepository
) {
    val request = MemberReq.from(memberKey)
    // The flow body runs only when emitAll collects the wrapped flow.
    emitAll(repository.flowOnServer(flow<Result<*>> { MemberGdMyproMainCollector(repository, request) }))
}
