/*
 * Applies each paged success result to the use-history view state and forwards every result
 * downstream. The class wraps the extension as a suspend function that takes a collector. Invoking
 * it collects the source through that operator, and nothing runs before then.
 */
package app.history.protector

import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.data.member.MemberUseMdListData
import com.zalrinex.garnevan.model.ui.my.history.protector.UseHistoryItem
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

// Updates the view state on success, then passes every result on unchanged.
fun Flow<Result<MemberUseMdListData>>.onLoadMoreSuccess(
    viewModel: UseHistoryViewModel
): Flow<Result<MemberUseMdListData>> = flow {
    collect {
        if (it is Result.Success) {
            // The state is written before the emit below, so downstream already sees the new
            // totalCnt, page and list.
            viewModel.state.value = viewModel.getState().view(
                totalCnt = it.data.pagingList.totalCnt,
                page = it.data.pagingList.page,
                list = it.data.careList.mapNotNull {
                    // Entries for which from returns null are dropped from the list.
                    UseHistoryItem.from(it)
                }
            )
        }
        emit(it)
    }
}

/** The Java scroll listener's form of [onLoadMoreSuccess] (the continuation slot is unused). */
class OnLoadMoreSuccessContinuation(
    private val source: Flow<Result<MemberUseMdListData>>,
    continuation: Continuation<*>?,
    private val viewModel: UseHistoryViewModel
) : suspend (FlowCollector<Result<MemberUseMdListData>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Result<MemberUseMdListData>>) {
        source.onLoadMoreSuccess(viewModel).collect(collector)
    }
}
