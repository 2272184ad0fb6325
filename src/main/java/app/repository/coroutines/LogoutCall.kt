/*
 * Builds a logout request from the source value and wraps the repository's logout call in
 * LogoutMapFlow. It runs that through flowOnServer and re-emits every result to the collector.
 */
package app.repository.coroutines

import com.zalrinex.garnevan.model.data.member.LogoutReq
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import com.zalrinex.garnevan.model.data.Result
import kotlinx.coroutines.flow.onEach

class LogoutCall(
    private val source: Int,
    private val repository: MemberRepository,
) : suspend (FlowCollector<Result<Unit>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Result<Unit>>) {
        val request = LogoutReq.from(source)
        val logoutFlow = repository.flowOnServer(
            LogoutMapFlow(repository.memberLogout(request))
        )
        // onEach hands each result to a LogoutContinuation (second argument null) before the
        // collector receives it.
        collector.emitAll(logoutFlow.onEach(LogoutContinuation(repository, null) as suspend (Result<Unit>) -> Unit))
    }
}
