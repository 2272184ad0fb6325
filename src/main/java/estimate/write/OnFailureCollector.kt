/*
 * Turns a flow of Result values into a collection step that forwards every non-failure result
 * downstream and aborts on the first Result.Failure by throwing ApiException with its code.
 */
package estimate.write

import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.exception.ApiException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class OnFailureCollector<T>(
    private val flow: Flow<Result<T>>,
) {
    suspend operator fun invoke(collector: FlowCollector<Result<T>>) {
        flow.collect(Emitter(collector))
    }

    private class Emitter<T>(
        private val collector: FlowCollector<Result<T>>,
    ) : FlowCollector<Result<T>> {

        override suspend fun emit(value: Result<T>) {
            // Throwing ends the upstream collect, so later values are dropped.
            if (value is Result.Failure) throw ApiException(value.code)

            collector.emit(value)
        }
    }
}
