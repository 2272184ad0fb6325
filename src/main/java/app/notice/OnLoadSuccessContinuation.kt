/*
 * Wraps a flow of results so that each one reaches the given collector, and on a success first
 * maps the notice list into NoticeItems and writes a view state with total count and page into the
 * view model's stateFlow, so the state is already set when downstream sees the result.
 */
package app.notice

import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.data.notify.NotifyListData
import com.zalrinex.garnevan.model.ui.my.notice.NoticeItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Collects the initial notice list and pushes a successful result into the view model state
// before passing every result on.
class OnLoadSuccessContinuation<T>(
    private val flow: Flow<Result<T>>,
    private val viewModel: NoticeViewModel
) {
    suspend operator fun invoke(collector: FlowCollector<Result<T>>) {
        flow.collect(OnLoadSuccessCollector(collector, viewModel))
    }

    private class OnLoadSuccessCollector<T>(
        private val downstream: FlowCollector<Result<T>>,
        private val viewModel: NoticeViewModel
    ) : FlowCollector<Result<T>> {
        override suspend fun emit(value: Result<T>) {
            if (value is Result.Success) {
                value.data.let {
                    // The cast and the !! below throw if the data is null, not NotifyListData, or
                    // lacks pagingList or notifyList, ending collect with that exception.
                    val data = it as NotifyListData?

                    viewModel.stateFlow.value = viewModel.currentState().view(
                        totalCnt = data!!.pagingList!!.totalCnt,
                        page = data.pagingList!!.page,
                        data.notifyList!!.map { item ->
                            NoticeItem.from(item)
                        }
                    )
                }
            }
            // Reached for every result, success or not, after any state update.
            downstream.emit(value)
        }
    }

}
