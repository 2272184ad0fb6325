/*
 * Turns a failure result into an ApiException carrying its code, so only non-failure results reach
 * the downstream collector.
 */
package app.phone.change

import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.exception.ApiException
import kotlinx.coroutines.flow.FlowCollector

internal class ReqAuthFailureCollector<T>(
    private val downstream: FlowCollector<Result<T>>
) : FlowCollector<Result<T>> {
    override suspend fun emit(value: Result<T>) {
        if (value is Result.Failure) {
            // The exception propagates out of collect and ends collection of the upstream flow.
            throw ApiException(value.code)
        }
        downstream.emit(value)
    }
}
