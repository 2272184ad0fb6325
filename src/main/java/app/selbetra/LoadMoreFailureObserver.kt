/*
 * Forwards each Result from f to the given collector, but throws a Result.Failure as an
 * ApiException carrying its code.
 */
package app.selbetra

import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.exception.ApiException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LoadMoreFailureObserver<T>(private val f: Flow<Result<T>>) {

    suspend fun observe(collector: FlowCollector<Result<T>>) {
        f.collect(FailureResultCollector(collector))
    }

    class FailureResultCollector<T>(private val collector: FlowCollector<Result<T>>) :

        FlowCollector<Result<T>> {
        override suspend fun emit(value: Result<T>) {
            if (value is Result.Failure) {
                // Throwing stops collecting f and leaves observe with the exception; later values
                // are not emitted.
                throw ApiException(value.code)
            }
            return collector.emit(value)
        }
    }
}
