package app.repository.coroutines

import com.zalrinex.garnevan.model.data.member.LogoutReq
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach

/**
 * Builds the logout request from source and forwards every value of the wrapped server flow to the
 * collector.
 */
class LogoutCall(
    private val source: Int,
    private val repository: MemberRepository,
) : suspend (FlowCollector<Unit?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Unit?>) {
        val request = LogoutReq.from(source)
        val logoutFlow = repository.flowOnServer(
            LogoutResultFlow(flow(MemberLogoutCoroutine(repository, request)))
        )
        // LogoutContinuation runs on each value before it reaches the collector, so its side
        // effects come before downstream handling.
        collector.emitAll(logoutFlow.onEach(LogoutContinuation(repository)))
    }
}
