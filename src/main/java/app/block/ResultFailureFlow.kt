/*
 * Wraps a flow of Result values so that the first Result.Failure stops collection with a thrown
 * ApiException, which a downstream catch can handle.
 */
package app.block

import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.exception.ApiException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ResultFailureFlow<T>(
    private val source: Flow<Result<T>>,
) : Flow<Result<T>> {
    override suspend fun collect(collector: FlowCollector<Result<T>>) {
        source.collect(ResultFailureCollector(collector))
    }

    class ResultFailureCollector<T>(
        private val collector: FlowCollector<Result<T>>,
    ) : FlowCollector<Result<T>> {
        override suspend fun emit(value: Result<T>) {
            // A failed result ends the flow with an ApiException carrying its code.
            if (value is Result.Failure) throw ApiException(value.code)
            // All other results reach the collector unchanged, in the order the source emits them.
            collector.emit(value)
        }
    }
}
