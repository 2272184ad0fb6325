/*
 * Gates a flow of Result values for a further send step: collecting through it passes each
 * non-failure result to the given collector and throws ApiException with the failure code on the
 * first Result.Failure.
 */
package estimate.write

import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.exception.ApiException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SecondSendFailureCollector<T>(
    private val flow: Flow<Result<T>>,
) : suspend (FlowCollector<Result<T>>) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<Result<T>>) {
        flow.collect(Emitter(collector))
    }

    private class Emitter<T>(
        private val collector: FlowCollector<Result<T>>,
    ) : FlowCollector<Result<T>> {

        override suspend fun emit(value: Result<T>) {
            // Nothing after the failure reaches the collector.
            if (value is Result.Failure) throw ApiException(value.code)

            collector.emit(value)
        }
    }
}
