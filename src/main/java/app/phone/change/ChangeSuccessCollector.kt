/*
 * Wraps a downstream collector so that a successful result signals the view model before it is
 * passed on unchanged.
 */
package app.phone.change

import com.zalrinex.garnevan.model.data.Result
import kotlinx.coroutines.flow.FlowCollector

internal class ChangeSuccessCollector<T>(
    private val downstream: FlowCollector<Result<T>>,
    private val viewModel: PhoneChangeViewModel,
) : FlowCollector<Result<T>> {
    override suspend fun emit(value: Result<T>) {
        if (value is Result.Success) {
            viewModel.events.emit(true)
            viewModel.state.value = viewModel.state.value.idle()
        }
        // Every result, success or not, is forwarded after any side effects.
        downstream.emit(value)
    }
}
