/*
 * Guard stage for Result<Unit> items: non-failure values go on to the downstream collector. A
 * Failure becomes ApiException carrying its code, which aborts collection of the source flow.
 */
package app.sign.handlers

import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.exception.ApiException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class OnReqAuthFailureCollector(
    private val flow: Flow<Result<Unit>>,
) {
    suspend operator fun invoke(collector: FlowCollector<Result<Unit>>) {
        flow.collect(OnReqAuthFailureGuard(collector))
    }

    private class OnReqAuthFailureGuard(
        private val collector: FlowCollector<Result<Unit>>,
    ) : FlowCollector<Result<Unit>> {
        override suspend fun emit(value: Result<Unit>) {
            if (value is Result.Failure) throw ApiException(value.code)

            collector.emit(value)
        }
    }
}
