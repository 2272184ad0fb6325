/*
 * Forwards results to the downstream collector unchanged, except that a Failure is thrown as an
 * ApiException that carries its code.
 */
package app.selbetra.addedit

import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.exception.ApiException
import kotlinx.coroutines.flow.FlowCollector

/** 일지 저장 실패 처리 */
class SaveFailureRetryCollector<T>(
    private val downstream: FlowCollector<Result<T>>
) : FlowCollector<Result<T>> {
    override suspend fun emit(value: Result<T>) {
        if (value is Result.Failure) {
            val code = value.code
            // The exception propagates out of the collect call that uses this collector.
            throw ApiException(code)
        }

        downstream.emit(value)
    }
}
