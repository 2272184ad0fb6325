/*
 * Passes a flow of Results on to a downstream collector, but turns the first Failure into a thrown
 * ApiException carrying its code.
 */
package app.search.detail

import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.exception.ApiException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ResultFailureHandler<T>(private val flow: Flow<Result<T>>) {
    suspend fun handle(collector: FlowCollector<Result<T>>) {
        flow.collect(ResultFailureCollector(collector))
    }

    private class ResultFailureCollector<T>(
        private val collector: FlowCollector<Result<T>>,
    ) : FlowCollector<Result<T>> {
        override suspend fun emit(value: Result<T>) {
            if (value is Result.Failure) {
                // The throw leaves collect and then handle, so no later values reach the
                // collector.
                throw ApiException(value.code)
            }

            collector.emit(value)
        }
    }
}
