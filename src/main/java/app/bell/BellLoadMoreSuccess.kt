/*
 * Wraps a flow of notification-list results so that each success replaces the view model's state
 * with a view of the loaded page, and then every result, success or not, is forwarded downstream.
 */
package app.bell

import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.data.noti.NotiListData
import com.zalrinex.garnevan.model.ui.bell.BellItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BellLoadMoreSuccess(
    private val flow: Flow<Result<NotiListData>>,
    private val viewModel: BellViewModel
) {

    // Updates the view model's state with the loaded page, then passes the result on.
    private class SuccessCollector<T>(
        private val collector: FlowCollector<Result<T>>,
        private val viewModel: BellViewModel
    ) : FlowCollector<Result<T>> {

        override suspend fun emit(result: Result<T>) {
            when (result) {
                is Result.Success -> {
                    val data = result.data as NotiListData
                    // Notifications that BellItem.from maps to null are dropped from the list.
                    viewModel.stateFlow.value = viewModel.state.view(
                        data.pagingList.totalCnt,
                        data.pagingList.page,
                        data.notiList.mapNotNull { noti -> BellItem.from(noti) }
                    )
                }
                else -> {}
            }
            // Forwarding after the state write means downstream code already finds the page in the
            // state.
            collector.emit(result)
        }
    }

    suspend operator fun invoke(collector: FlowCollector<Result<NotiListData>>) {
        flow.collect(SuccessCollector(collector, viewModel))
    }
}
