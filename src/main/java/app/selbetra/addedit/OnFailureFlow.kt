/*
 * Wraps a flow of Result values so that each non-failure result is forwarded downstream, while the
 * first Result.Failure stops collection by throwing an ApiException carrying its code.
 */
package app.selbetra.addedit

import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.exception.ApiException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OnFailureFlow<T>(private val source: Flow<Result<T>>) : Flow<Result<T>> {

    override suspend fun collect(collector: FlowCollector<Result<T>>) {
        // The source runs once per collect call, and the ApiException thrown from emit escapes
        // this collect, so no value after the first failure is ever forwarded.
        source.collect(OnFailureCollector(collector))
    }

    // Throws an ApiException with the failure's code instead of emitting a failed result
    class OnFailureCollector<T>(
        private val collector: FlowCollector<Result<T>>
    ) : FlowCollector<Result<T>> {
        override suspend fun emit(value: Result<T>) {
            if (value is Result.Failure) {
                throw ApiException(value.code)
            } else {
                collector.emit(value)
            }
        }
    }
}
