/*
 * Forwards each result from a source flow to a given collector, but turns a Result.Failure into a
 * thrown ApiException carrying its code, so that downstream catch operators handle failures.
 */
package app.paid.account

import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.exception.ApiException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OnLoadFailureCollector(
    private val source: Flow<Result<*>>
) {
    suspend operator fun invoke(collector: FlowCollector<Result<*>>) {
        source.collect(ResultFailureCollector(collector))
    }

    private class ResultFailureCollector(
        private val collector: FlowCollector<Result<*>>
    ) : FlowCollector<Result<*>> {
        override suspend fun emit(value: Result<*>) {
            // Throwing ends the collection of source, so no later value is forwarded.
            if (value is Result.Failure) throw ApiException(value.code)
            collector.emit(value)
        }
    }
}
