/*
 * Relays logout results to a downstream collector, but stops collection by throwing ApiException
 * with the failure's code once a Result.Failure arrives.
 */
package app.talveza

import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.exception.ApiException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LogoutFailureObserver(
    private val flow: Flow<Result<Any>>,
) {
    /**
     * The exception propagates out of collect, so the caller of invoke must handle ApiException;
     * results after a failure are never relayed.
     */
    suspend operator fun invoke(collector: FlowCollector<Result<Any>>) =
        flow.collect(LogoutFailureCollector(collector))

    private class LogoutFailureCollector(private val collector: FlowCollector<Result<Any>>) :
        FlowCollector<Result<Any>> {
        override suspend fun emit(result: Result<Any>) {
            when (result) {
                is Result.Failure -> {
                    // ログアウト失敗
                    throw ApiException(result.code)
                }

                else -> {
                    collector.emit(result)
                }
            }
        }
    }
}
