/*
 * Marks entries read by position: each success emits a refresh request and marks the entry at the
 * index read in the view model state, then every result is forwarded.
 */
package app.bell

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import com.zalrinex.garnevan.model.data.Result

class ReadOnSuccessIndexFlow<T: Any>(private val source: Flow<Result<T>>, private val viewModel: BellViewModel, private val index: Int) {
    suspend operator fun invoke(collector: FlowCollector<Result<T>>) = source.collect(ReadOnSuccessIndexCollector(collector, viewModel, index))

    class ReadOnSuccessIndexCollector<T: Any>(private val collector: FlowCollector<Result<T>>, private val viewModel: BellViewModel, private val index: Int): FlowCollector<Result<T>> {
        override suspend fun emit(value: Result<T>) {
            if (value is Result.Success) {
                viewModel.refreshRequests.emit(Unit)

                // Update item list read state
                viewModel.state = viewModel.state.read(
                    index,
                )
            }
            // Failures skip both side effects but are still forwarded unchanged.
            return collector.emit(value)
        }
    }
}
