/*
 * Wraps a flow of Result values so that collecting it passes each non-failure result to a
 * downstream collector, and throws ApiException with the failure's code at the first
 * Result.Failure.
 */
package app.notice

import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.exception.ApiException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Result.Failure 는 ApiException 으로 던지고, 그 외 결과는 그대로 내보낸다.
 */
class FailureCheckCoroutine(
    private val flow: Flow<Result<*>>
) {
    suspend operator fun invoke(collector: FlowCollector<Result<*>>) {
        // Suspends until the wrapped flow completes, or until a failure throws and stops
        // collection early.
        flow.collect(FailureCheckCollector(collector))
    }

    private class FailureCheckCollector(
        private val collector: FlowCollector<Result<*>>
    ) : FlowCollector<Result<*>> {
        override suspend fun emit(value: Result<*>) {
            when (value) {
                is Result.Failure -> throw ApiException(value.code)
                else -> collector.emit(value)
            }
        }
    }
}
