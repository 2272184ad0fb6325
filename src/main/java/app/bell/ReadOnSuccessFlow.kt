/*
 * Passes a result flow through unchanged while reacting to each success: it asks the view model to
 * refresh and marks the item read by its number before forwarding the value.
 */
package app.bell

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.ui.bell.BellItem

class ReadOnSuccessFlow<T: Any>(private val source: Flow<Result<T>>, private val viewModel: BellViewModel, private val item: BellItem) {
    suspend operator fun invoke(collector: FlowCollector<Result<T>>) = source.collect(ReadOnSuccessCollector(collector, viewModel, item))

    class ReadOnSuccessCollector<T: Any>(private val collector: FlowCollector<Result<T>>, private val viewModel: BellViewModel, private val item: BellItem): FlowCollector<Result<T>> {
        override suspend fun emit(value: Result<T>) {
            if (value is Result.Success) {
                // The refresh request goes out before the state change, and both happen before the
                // downstream collector receives the success.
                viewModel.refreshRequests.emit(Unit)

                // Update item list read state
                viewModel.state = viewModel.state.read(
                    item.no,
                )
            }
            return collector.emit(value)
        }
    }
}
