/*
 * Wraps an upstream flow of Result values: a Failure ends collection by throwing an ApiException
 * built from its code, and any other result is passed on unchanged to the downstream collector.
 */
package app.paid.detail

import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.exception.ApiException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LoadFailureHandler<T>(
        private val upstream: Flow<Result<T>>
) {
    suspend operator fun invoke(collector: FlowCollector<Result<T>>) {
        upstream.collect(FailureResultCollector(collector))
    }

    class FailureResultCollector<T>(
            private val collector: FlowCollector<Result<T>>
    ) : FlowCollector<Result<T>> {
        override suspend fun emit(result: Result<T>) {
            if (result is Result.Failure) {
                // Throwing here stops upstream collection, so results after a failure never reach
                // the collector.
                throw ApiException(result.code)
            }
            collector.emit(result)
        }
    }
}
