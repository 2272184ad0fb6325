/*
 * On each Result.Success, replaces the view model's state with a view built from the list
 * response, then forwards the value to the wrapped collector.
 */
package app.estimate.out

import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.data.member.RgEstimateListData
import com.zalrinex.garnevan.model.ui.carer.estimate.EstOutItem
import kotlinx.coroutines.flow.FlowCollector

class OnLoadMoreSuccessCollector<T>(private val collector: FlowCollector<Result<T>>, private val viewModel: EstOutViewModel) : FlowCollector<Result<T>> {
  override suspend fun emit(value: Result<T>) {
    // The cast throws ClassCastException if a success carries anything but RgEstimateListData;
    // items EstOutItem.from maps to null are dropped.
    when (value) {
      is Result.Success -> (value.data as RgEstimateListData).let { response ->
        viewModel.stateFlow.value = viewModel.currentState().view(
          totalCnt = response.pagingList.totalCnt,
          page = response.pagingList.page,
          items = response.rgEstimateList.mapNotNull { EstOutItem.from(it) }
        )
      }
      else -> {}
    }
    // Runs after the state write, so downstream sees the updated state.
    collector.emit(value)
  }
}
