/*
 * Turns any failed result from a save flow into a thrown ApiException carrying the failure's code,
 * and forwards every other result unchanged.
 */
package app.review.addedit

import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.exception.ApiException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

internal fun <T> Flow<Result<T>>.onSaveFailure(): Flow<Result<T>> = flow {
    this@onSaveFailure.collect(OnSaveFailureContinuation(this))
}

internal class OnSaveFailureContinuation<T>(
    private val downstream: FlowCollector<Result<T>>
) : FlowCollector<Result<T>> {

    // A failure is turned into an ApiException; anything else is passed on downstream.
    override suspend fun emit(value: Result<T>) {
        if (value is Result.Failure) {
            // The throw escapes through the upstream collect, which stops it, so no later result
            // is delivered to the collector.
            throw ApiException(value.code)
        }
        downstream.emit(value)
    }

}
