/*
 * Works like onSaveFailure: a failed result becomes a thrown ApiException with its code, and other
 * results pass through unchanged.
 */
package app.review.addedit

import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.exception.ApiException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

internal fun <T> Flow<Result<T>>.onSaveFailureRetry(): Flow<Result<T>> = flow {
    this@onSaveFailureRetry.collect(OnSaveFailureRetryContinuation(this))
}

internal class OnSaveFailureRetryContinuation<T>(
    private val downstream: FlowCollector<Result<T>>
) : FlowCollector<Result<T>> {

    // A failure is turned into an ApiException; anything else is passed on downstream.
    override suspend fun emit(value: Result<T>) {
        if (value is Result.Failure) {
            // After the first failure the exception ends the upstream collection, so nothing
            // emitted after it reaches the downstream collector.
            throw ApiException(value.code)
        }
        downstream.emit(value)
    }

}
