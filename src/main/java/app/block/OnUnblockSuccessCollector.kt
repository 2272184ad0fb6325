package app.block

import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.ui.my.block.BlockItem
import kotlinx.coroutines.flow.FlowCollector

// On success, rearranges the list around the unblocked item; every result is passed on downstream.
internal class OnUnblockSuccessCollector<T>(
    private val collector: FlowCollector<Result<T>>,
    private val viewModel: BlockViewModel,
    private val item: BlockItem,
) : FlowCollector<Result<T>> {
    /**
     * The rearranged state is set before forwarding; the success payload itself is not read.
     */
    override suspend fun emit(value: Result<T>) {
        if (value is Result.Success) {
            viewModel.state.value = viewModel.currentState().rearrange(item = item)
        }
        collector.emit(value)
    }
}
