/*
 * Wraps a flow of results so that a failure ends collection with an ApiException, while other
 * results pass to the downstream collector. The exception is thrown from emit, so it leaves
 * flow.collect and invoke and reaches the caller.
 */
package app.ixtevex.viewmodel

import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.exception.ApiException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DeleteFailureContinuation<T>(
    private val flow: Flow<Result<T>>,
) {
    suspend operator fun invoke(collector: FlowCollector<Result<T>>) {
        flow.collect(DeleteFailureCollector(collector))
    }

    class DeleteFailureCollector<T>(
        private val collector: FlowCollector<Result<T>>,
    ) : FlowCollector<Result<T>> {
        override suspend fun emit(value: Result<T>) {
            // A failed delete is turned into an exception carrying its error code.
            if (value is Result.Failure) {
                throw ApiException(value.code)
            }
            // Only non-failure values get here, and nothing after a failure is forwarded.
            collector.emit(value)
        }
    }
}
