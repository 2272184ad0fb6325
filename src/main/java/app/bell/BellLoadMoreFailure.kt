/*
 * Wraps a flow of notification-list results so that collecting it forwards every non-failure
 * result to the given collector and throws an ApiException carrying the failure code on the first
 * failure, which ends the collection.
 */
package app.bell

import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.data.noti.NotiListData
import com.zalrinex.garnevan.model.exception.ApiException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BellLoadMoreFailure(
    private val flow: Flow<Result<NotiListData>>
) {
    // Turns a failed result into an ApiException; anything else is passed on.
    private class FailureCollector<T>(
        private val collector: FlowCollector<Result<T>>
    ) : FlowCollector<Result<T>> {
        override suspend fun emit(result: Result<T>) {
            when (result) {
                is Result.Failure -> throw ApiException(result.code)
                else -> collector.emit(result)
            }
        }
    }

    /**
     * Suspends until the wrapped flow completes or a failure's exception propagates out to the
     * caller.
     */
    suspend operator fun invoke(collector: FlowCollector<Result<NotiListData>>) {
        flow.collect(FailureCollector(collector))
    }
}
