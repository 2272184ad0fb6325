/*
 * Wraps an upstream stream of Result values so that collecting it rethrows any Failure as an
 * ApiException carrying the failure's code. Every other result reaches the downstream collector
 * unchanged and in order.
 */
package app.faq

import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.exception.ApiException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@JvmInline
internal value class LoadFailureFlow<T>(
    private val upstream: Flow<Result<T>>,
): Flow<Result<T>> {

    override suspend fun collect(collector: FlowCollector<Result<T>>) {
        upstream.collect(LoadFailureCollector(collector))
    }

    // Turns a failed result into an ApiException; other results pass through.
    private class LoadFailureCollector<T>(
        private val collector: FlowCollector<Result<T>>,
    ) : FlowCollector<Result<T>> {

        override suspend fun emit(value: Result<T>) {
            when (value) {
                is Result.Failure -> {
                    // Throwing here ends collection of upstream, and the failed result is never
                    // emitted downstream.
                    throw ApiException(value.code)
                }
                else -> Unit
            }
            collector.emit(value)
        }
    }
}
