/*
 * Forwards each result from the source flow to the downstream collector until a Failure arrives.
 * That Failure is rethrown as an ApiException carrying its code, and collection ends there.
 */
package app.care.completed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.exception.ApiException

/**
 * 돌봄 상세 정보 조회 실패 시 [ApiException]을 던지는 Collector
 */
class LoadFailureCollector<T>(
    private val source: Flow<Result<T>>,
) {
    suspend fun invoke(collector: FlowCollector<Result<T>>) {
        source.collect(LoadFailureFlow(collector))
    }
    class LoadFailureFlow<T>(
        private val collector: FlowCollector<Result<T>>
    ): FlowCollector<Result<T>> {
        override suspend fun emit(value: Result<T>) {
            // Success and any other non-Failure result pass through unchanged. Only a Failure
            // stops the flow.
            when (value) {
                is Result.Failure -> throw ApiException(value.code)
                else -> collector.emit(value)
            }
        }
    }
}
