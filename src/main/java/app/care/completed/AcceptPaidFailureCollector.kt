/*
 * Runs a Flow of Result values through a collector that passes on every non-Failure result and
 * throws an ApiException with the code of the first Failure. The throw stops collection of the
 * source.
 */
package app.care.completed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.exception.ApiException

/**
 * 정산 수락 실패 시 [ApiException]을 던지는 Collector
 */
class AcceptPaidFailureCollector<T>(
    private val source: Flow<Result<T>>,
) {
    suspend fun invoke(collector: FlowCollector<Result<T>>) {
        source.collect(AcceptPaidFailureFlow(collector))
    }
    class AcceptPaidFailureFlow<T>(
        private val collector: FlowCollector<Result<T>>
    ): FlowCollector<Result<T>> {
        override suspend fun emit(value: Result<T>) {
            // Because the throw happens inside emit, results that come after a Failure are never
            // collected or forwarded.
            when (value) {
                is Result.Failure -> throw ApiException(value.code)
                else -> collector.emit(value)
            }
        }
    }
}
