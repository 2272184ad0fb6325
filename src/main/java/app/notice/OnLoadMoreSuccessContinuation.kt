package app.notice

import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.data.notify.NotifyListData
import com.zalrinex.garnevan.model.ui.my.notice.NoticeItem
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Collects a further page of notices and pushes a successful result into the view model state
// before passing every result on.
class OnLoadMoreSuccessContinuation<T>(
    private val flow: Flow<Result<T>>,
    private val viewModel: NoticeViewModel
) : suspend (FlowCollector<Result<T>>) -> Unit {

    /** The Java hub's form, with the unused continuation slot in the middle. */
    constructor(flow: Flow<Result<T>>, continuation: Continuation<*>?, viewModel: NoticeViewModel) : this(flow, viewModel)

    override suspend fun invoke(collector: FlowCollector<Result<T>>) {
        flow.collect(OnLoadMoreSuccessCollector(collector, viewModel))
    }

    private class OnLoadMoreSuccessCollector<T>(
        private val downstream: FlowCollector<Result<T>>,
        private val viewModel: NoticeViewModel
    ) : FlowCollector<Result<T>> {
        override suspend fun emit(value: Result<T>) {
            if (value is Result.Success) {
                // The payload must be NotifyListData; any other type throws ClassCastException,
                // and a null payload, paging info or list throws NullPointerException.
                value.data.let {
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
            // Every result, success or not, is passed on after any state update.
            downstream.emit(value)
        }
    }
}
