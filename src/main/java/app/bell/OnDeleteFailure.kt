/*
 * Forwards results unchanged until a failure arrives, then throws an ApiException carrying that
 * failure's code. The exception leaves emit, stops the upstream collection and reaches the caller
 * of collect, so nothing after a failure is forwarded.
 */
package app.bell

import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.exception.ApiException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OnDeleteFailure<T>(
    private val upstream: Flow<Result<T>>,
) : Flow<Result<T>> {
    override suspend fun collect(collector: FlowCollector<Result<T>>) {
        upstream.collect(OnDeleteFailureCollector(collector))
    }

    private class OnDeleteFailureCollector<T>(
        private val collector: FlowCollector<Result<T>>
    ) : FlowCollector<Result<T>> {
        override suspend fun emit(value: Result<T>) {
            // A failed result ends the flow with its error code
            if (value is Result.Failure) {
                val code = (value as Result.Failure).code
                throw ApiException(code)
            }
            // Every result that is not a failure is passed on as it came.
            collector.emit(value)
        }
    }
}
