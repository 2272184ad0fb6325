/*
 * A cold flow whose collect performs the auto-login. It reads memKey from the repository's prefs,
 * then either emits a single Failure or relays the server flow's results into the collector.
 */
package app.repository.coroutines

import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.data.member.AutoLoginReq
import com.zalrinex.garnevan.model.data.member.LoginData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach

/**
 * The splash's auto-login step: reads the stored member from the prefs and logs it in again with
 * the push token. With no stored member it emits a Failure, so the splash goes on to the intro.
 */
class AutoLoginCoroutine2(
    private val repository: MemberRepository,
) : Flow<Result<LoginData>> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Result<LoginData>>) {
        val memKey = repository.prefs.memKey
        // Returning right after the Failure ends the flow with exactly one element and makes no
        // server call.
        if (memKey == null) {
            collector.emit(Result.Failure(NO_MEMBER))
            return
        }
        // A missing push token becomes an empty string, so the request can still be built.
        val req = AutoLoginReq.from(memKey, repository.prefs.fcmToken.orEmpty())
        // The login call runs through flowOnServer, and each result passes through
        // AutoLoginContinuation before it reaches the collector, in arrival order.
        collector.emitAll(
            repository.flowOnServer(flow<Result<LoginData>> { autoLogin(repository, req) })
                .onEach(AutoLoginContinuation(repository, null) as suspend (Result<LoginData>) -> Unit)
        )
    }

    private companion object {
        /** No stored member: not a server code. */
        const val NO_MEMBER = -1
    }
}
