/*
 * Builds a member request from the member key. It then re-emits everything the repository's server
 * wrapper yields around a call object that runs with that request.
 */
package app.repository.coroutines

import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.data.common.MemberReq
import com.zalrinex.garnevan.model.ui.common.member.MemKey
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

internal suspend fun FlowCollector<Result<*>>.mdMemberPrDetailFetch(
    memKey: MemKey,
    repository: MemberRepository
) {
    MemberReq.from(memKey).run {
        // The call object is invoked with the inner flow's collector, so everything it emits
        // passes through the server wrapper before it reaches this collector.
        emitAll(repository.flowOnServer(flow<Result<*>> { MemberPrDetailCall(repository, this@run)(this) }))
    }
}
