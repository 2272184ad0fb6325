/*
 * Relays the upstream flow into the given collector until the first Failure.
 */
package app.signout

import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.exception.ApiException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

/**
 * Relay step of the sign-out flow: a Failure is thrown as ApiException for the error handler;
 * other results pass on.
 */
class OnOutRelayCoroutine(
    private val flow: Flow<Result<*>>,
    continuation: Continuation<*>?,
) : suspend (FlowCollector<Result<*>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Result<*>>) {
        flow.collect { result ->
            if (result is Result.Failure) throw ApiException(result.code)
            collector.emit(result)
        }
    }
}
