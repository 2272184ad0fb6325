/*
 * Passes each non-failure Result of the wrapped flow to the given collector, in order. The first
 * Result.Failure is turned into an ApiException with its code and thrown out of collect, so later
 * values are never delivered.
 */
package app.login

import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.exception.ApiException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LoginFailureCollector<T>(private val flow: Flow<Result<T>>) {

    suspend fun collect(collector: FlowCollector<Result<T>>) {
        flow.collect(ApiFailureRethrower(collector))
    }

    class ApiFailureRethrower<T>(private val collector: FlowCollector<Result<T>>) : FlowCollector<Result<T>> {

        override suspend fun emit(value: Result<T>) {
            // A failed result ends the flow with an ApiException instead of being emitted
            if (value is Result.Failure) {
                throw ApiException(value.code)
            }
            collector.emit(value)
        }
    }
}
