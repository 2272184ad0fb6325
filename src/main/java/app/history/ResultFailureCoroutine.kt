/*
 * Wraps a flow of Result values so that collecting it through invoke forwards successes unchanged
 * and stops at the first Result.Failure by throwing an ApiException built from its code.
 */
package app.history

import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.exception.ApiException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ResultFailureCoroutine(
    private val source: Flow<Result<*>>,
) {
    class ResultFailureCollector(
        private val collector: FlowCollector<Result<*>>,
    ) : FlowCollector<Result<*>> {
        override suspend fun emit(value: Result<*>) {
            if (value is Result.Failure) {
                throw ApiException(value.code)
            } else {
                collector.emit(value)
            }
        }
    }

    /**
     * Suspends until source completes or a failure throws out of this call.
     */
    suspend operator fun invoke(collector: FlowCollector<Result<*>>) {
        source.collect(ResultFailureCollector(collector))
    }
}
