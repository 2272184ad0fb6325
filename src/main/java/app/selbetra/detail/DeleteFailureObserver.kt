/*
 * Forwards each result of the wrapped flow to the given collector. A failure is not forwarded: it
 * becomes an ApiException with the failure's code, which ends collection. A failure with code 905
 * first emits true on the view model's events.
 */
package app.selbetra.detail

import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.exception.ApiException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DeleteFailureObserver<T : Any?>(
    private val flow: Flow<Result<T>>,
    private val viewModel: SelbeTraDetailViewModel,
) {
    suspend fun observe(collector: FlowCollector<Result<T>>) {
        flow.collect(DeleteFailureCollector(collector, viewModel))
    }

    private class DeleteFailureCollector<T : Any?>(
        private val collector: FlowCollector<Result<T>>,
        private val viewModel: SelbeTraDetailViewModel,
    ) : FlowCollector<Result<T>> {
        override suspend fun emit(value: Result<T>) {
            if (value is Result.Failure) {
                if (value.code == 905) {
                    viewModel.events.emit(true)
                }
                // The exception propagates out of observe, so later values are never delivered.
                throw ApiException(value.code)
            }
            collector.emit(value)
        }
    }
}
