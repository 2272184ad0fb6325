/*
 * On a Success, sends its Unit data to the message channel and sets the success state before
 * forwarding; other results go downstream unchanged.
 */
package app.selbetra.addedit

import com.zalrinex.garnevan.model.data.Result
import kotlinx.coroutines.flow.FlowCollector

/** 일지 저장 성공 처리 */
class SaveSuccessCollector<T>(
    private val downstream: FlowCollector<Result<T>>,
    private val viewModel: SelbeTraAddEditViewModel
) : FlowCollector<Result<T>> {
    override suspend fun emit(value: Result<T>) {
        if (value is Result.Success) {
            // Throws ClassCastException if the data is not Unit.
            val result = value.data as Unit
            viewModel.messageChannel.emit(result)
            viewModel.state.value = viewModel.currentState.success()
        }

        downstream.emit(value)
    }
}
