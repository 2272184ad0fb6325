/*
 * On each successful list result, rebuilds the view model's state from paging totals and mapped
 * items, then forwards every result downstream whatever its outcome.
 */
package selbetra

import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.data.care.SelbeTraListData
import com.zalrinex.garnevan.model.ui.common.selbetra.SelbeTraItem
import kotlinx.coroutines.flow.FlowCollector

/** `emit` body for [SelbeTraLoadMoreSuccessCollector]. */
internal class SelbeTraLoadMoreSuccessEmitter(
	private val downstream: FlowCollector<Result<SelbeTraListData>>,
	private val viewModel: SelbeTraViewModel,
) : FlowCollector<Result<SelbeTraListData>> {
	override suspend fun emit(value: Result<SelbeTraListData>) {
		if (value is Result.Success) {
			// view gets the total count, the page and the items, each mapped with
			// SelbeTraItem.from; non-success results leave stateFlow untouched.
			viewModel.stateFlow.value = viewModel.state.view(
				value.data.pagingList.totalCnt,
				value.data.pagingList.page,
				value.data.selbeTraList.map { SelbeTraItem.from(it) },
			)
		}
		downstream.emit(value)
	}
}
