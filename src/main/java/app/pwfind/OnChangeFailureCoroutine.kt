/*
 * Wraps a Result flow so that collecting it forwards every non-failure value to the downstream
 * collector and turns the first Result.Failure into a thrown ApiException.
 */
package app.pwfind

import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.exception.ApiException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OnChangeFailureCoroutine<T>(private val flow: Flow<Result<T>>) {
    suspend operator fun invoke(collector: FlowCollector<Result<T>>) {
        flow.collect(OnChangeFailureCollector(collector))
    }

    class OnChangeFailureCollector<T>(private val collector: FlowCollector<Result<T>>) :
        FlowCollector<Result<T>> {
        override suspend fun emit(value: Result<T>) {
            // Throwing here escapes the upstream collect, so no later values are emitted.
            when (value) {
                is Result.Failure -> throw ApiException(value.code)
                else -> collector.emit(value)
            }
        }
    }
}
