/*
 * Wraps a Result flow so that any Failure ends collection with an ApiException carrying its code,
 * while every other value passes unchanged to the downstream collector.
 */
package app.profileedit

import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.exception.ApiException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Turns a failed result into an ApiException carrying its code.
class SaveFailureContinuation<T : Any> (
    private val flow: Flow<Result<T>>
) {
    class SaveFailureCollector<T : Any> (
        private val downstream: FlowCollector<Result<T>>
    ) : FlowCollector<Result<T>> {
        override suspend fun emit(value: Result<T>) {
            if (value is Result.Failure) {
                val code = (value as Result.Failure).code
                // Throwing here stops the upstream collection and reaches the caller of invoke, so
                // the failure itself is never emitted downstream.
                throw ApiException(code)
            }
            downstream.emit(value)
        }
    }

    suspend operator fun invoke(downstream: FlowCollector<Result<T>>) {
        flow.collect(SaveFailureCollector(downstream))
    }
}
