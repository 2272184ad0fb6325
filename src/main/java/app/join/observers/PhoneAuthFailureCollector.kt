/*
 * Passes non-failure results to the downstream collector, while a failure instead throws
 * ApiException with its code, ending the collection.
 */
package app.join.observers

import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.exception.ApiException
import kotlinx.coroutines.flow.FlowCollector

class PhoneAuthFailureCollector<T>(
    private val collector: FlowCollector<Result<T>>,
) : FlowCollector<Result<T>> {
    override suspend fun emit(value: Result<T>) {
        when (value) {
            is Result.Failure -> throw ApiException(value.code)
            else -> collector.emit(value)
        }
    }
}
