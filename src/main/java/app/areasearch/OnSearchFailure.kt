/*
 * Forwards each result of a flow to a downstream collector, but stops the whole collection at the
 * first failure by throwing an ApiException with that failure's code.
 */
package app.areasearch

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.exception.ApiException

class OnSearchFailure(private val flow: Flow<Result<Any?>>) {

    suspend operator fun invoke(collector: FlowCollector<Result<Any?>>) {
        flow.collect(FailureCollector(collector))
    }

    // Turns a failed result into an ApiException; every other result is passed on
    private class FailureCollector<T>(private val collector: FlowCollector<Result<T>>) : FlowCollector<Result<T>> {
        override suspend fun emit(value: Result<T>) {
            when (value) {
                is Result.Failure -> {
                    // Throwing here ends the upstream collect, so no later results are forwarded.
                    throw ApiException(value.code)
                }
                else -> {
                    collector.emit(value)
                }
            }
        }
    }

}
