/*
 * On each Result.Success, sets the view model's state to a view of the response's total count,
 * page and items, then forwards every Result downstream.
 */
package app.estimate.out

import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.data.member.RgEstimateListData
import com.zalrinex.garnevan.model.ui.carer.estimate.EstOutItem
import kotlinx.coroutines.flow.FlowCollector

class OnLoadSuccessCollector<T>(private val collector: FlowCollector<Result<T>>, private val viewModel: EstOutViewModel) : FlowCollector<Result<T>> {
  override suspend fun emit(value: Result<T>) {
    // The cast to RgEstimateListData throws ClassCastException if a success carries other data.
    when (value) {
      is Result.Success -> (value.data as RgEstimateListData).let { response ->
        viewModel.stateFlow.value = with(response) {
          viewModel.currentState().view(
            totalCnt = pagingList.totalCnt,
            page = pagingList.page,
            items = rgEstimateList.mapNotNull {
              // Entries EstOutItem.from maps to null are left out of items.
              EstOutItem.from(
                it
              )
            }
          )
        }
      }
      else -> {}
    }
    collector.emit(value)
  }

}
