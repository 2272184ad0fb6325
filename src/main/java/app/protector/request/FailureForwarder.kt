/*
 * Serves as a flow's collector, so the ApiException raised on a Failure ends collection and
 * propagates to the caller; the wrapped collector never sees failures.
 */
package app.protector.request

import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.exception.ApiException
import kotlinx.coroutines.flow.FlowCollector

// Throws on a failed result, passes every other result downstream.
class FailureForwarder<T : Any>(
    private val collector: FlowCollector<Result<T>>,
) : FlowCollector<Result<T>> {
    override suspend fun emit(value: Result<T>) {
        when (value) {
            is Result.Failure -> throw ApiException(value.code)
            else -> collector.emit(value)
        }
    }
}
