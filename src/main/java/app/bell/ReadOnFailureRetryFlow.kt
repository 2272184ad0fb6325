/*
 * Collects the source through a collector that forwards every non-failure result and throws an
 * ApiException with the failure's code on the first failure.
 */
package app.bell

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.exception.ApiException

class ReadOnFailureRetryFlow<T: Any>(private val source: Flow<Result<T>>) {
    suspend operator fun invoke(collector: FlowCollector<Result<T>>) = source.collect(ReadOnFailureRetryCollector(collector))

    class ReadOnFailureRetryCollector<T: Any>(private val collector: FlowCollector<Result<T>>): FlowCollector<Result<T>> {
        override suspend fun emit(value: Result<T>) {
            if (value is Result.Failure) {
                // The exception ends collection of the source, so code further out sees the
                // exception instead of a Failure value.
                throw ApiException(value.code)
            }
            return collector.emit(value)
        }
    }
}
