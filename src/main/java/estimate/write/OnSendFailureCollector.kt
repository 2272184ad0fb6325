/*
 * Applies the same failure gate, but is typed as a suspend (FlowCollector) -> Unit function, so it
 * can be passed wherever such a block is expected: failures throw ApiException, and everything
 * else is forwarded.
 */
package estimate.write

import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.exception.ApiException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class OnSendFailureCollector<T>(
    private val flow: Flow<Result<T>>,
) : suspend (FlowCollector<Result<T>>) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<Result<T>>) {
        flow.collect(Emitter(collector))
    }

    private class Emitter<T>(
        private val collector: FlowCollector<Result<T>>,
    ) : FlowCollector<Result<T>> {

        override suspend fun emit(value: Result<T>) {
            // The exception propagates out of invoke to whoever collects.
            if (value is Result.Failure) throw ApiException(value.code)

            collector.emit(value)
        }
    }
}
