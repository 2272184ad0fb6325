/*
 * Wraps a result flow so that collecting it forwards non-failure results to the given collector
 * and stops at the first failure.
 */
package app.bell

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.exception.ApiException

class ReadOnFailureFlow<T: Any>(private val source: Flow<Result<T>>) {
    suspend operator fun invoke(collector: FlowCollector<Result<T>>) = source.collect(ReadOnFailureCollector(collector))

    class ReadOnFailureCollector<T: Any>(private val collector: FlowCollector<Result<T>>): FlowCollector<Result<T>> {
        override suspend fun emit(value: Result<T>) {
            if (value is Result.Failure) {
                // Throwing here ends collection of the source, so results after a failure are
                // never delivered; the failure's code travels in the exception.
                throw ApiException(value.code)
            }
            return collector.emit(value)
        }
    }
}
