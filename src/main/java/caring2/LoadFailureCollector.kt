/*
 * Passes each Result from the source flow to a downstream collector. A Failure is thrown as an
 * ApiException carrying its code, ending collection of the source before the failure reaches the
 * downstream collector.
 */
package caring2

import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.exception.ApiException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LoadFailureCollector<T>(
    private val source: Flow<Result<T>>
) {
    suspend operator fun invoke(
        collector: FlowCollector<Result<T>>
    ) {
        source.collect(LoadFailureEmitter(collector))
    }

    class LoadFailureEmitter<T>(
        private val collector: FlowCollector<Result<T>>
    ) : FlowCollector<Result<T>> {
        override suspend fun emit(value: Result<T>) {
            when (value) {
                is Result.Failure -> throw ApiException(value.code)
                else -> {}
            }

            // Only non-Failure values get here, and they are forwarded unchanged.
            collector.emit(value)
        }
    }
}
