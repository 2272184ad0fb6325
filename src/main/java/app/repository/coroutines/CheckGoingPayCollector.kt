/*
 * Builds a MemberReq from the member key, wraps CheckGoingPayContinuation in a cold flow, passes
 * that through the repository's flowOnServer and forwards every emitted result to the caller's
 * collector.
 */
package app.repository.coroutines

import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.data.common.MemberReq
import com.zalrinex.garnevan.model.ui.common.member.MemKey
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

class CheckGoingPayCollector(
    private val memberKey: MemKey,
    private val repository: CareRepositoryImpl,
) : suspend (FlowCollector<Result<*>>) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<Result<*>>) {
        val request = MemberReq.from(memberKey)
        // The inner flow is cold, so the api call only happens when emitAll collects it.
        val flow = repository.flowOnServer(flow(CheckGoingPayContinuation(repository, request)))
        collector.emitAll(flow)
    }
}
