/*
 * Adapts an upstream flow of raw responses into a flow of Result<Unit> by wrapping the downstream
 * collector. Each response is mapped as it arrives and nothing is buffered.
 */
package app.repository.coroutines

import com.zalrinex.garnevan.model.data.Response
import com.zalrinex.garnevan.model.data.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LogoutMapFlow(
    private val upstream: Flow<Response<*>>
) : Flow<Result<Unit>> {

    /**
     * Receives each upstream response and emits exactly one result per value to the wrapped
     * collector.
     */
    class LogoutMapCollector(
        private val collector: FlowCollector<Result<Unit>>
    ): FlowCollector<Response<*>> {
        override suspend fun emit(value: Response<*>) {
            // result codes 0 and 1000 both count as success
            when(value.result) {
                0,
                1000 -> {
                    collector.emit(Result.Success(Unit))
                }
                else -> {
                    // Any other code is passed through unchanged, so a response whose result is 5
                    // yields Failure(5).
                    collector.emit(Result.Failure(value.result))
                }
            }
        }
    }

    /**
     * The upstream runs only when this flow is collected, once for each collect call.
     */
    override suspend fun collect(collector: FlowCollector<Result<Unit>>) {
        upstream.collect(LogoutMapCollector(collector))
    }
}
