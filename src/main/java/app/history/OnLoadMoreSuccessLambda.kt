/*
 * Wraps a flow of paged care-list results for loading more history, writing the view model's state
 * from each Success before passing the same result on. The state is set before the downstream
 * emit, so whatever collects this flow sees the updated state when the value arrives. Each collect
 * call wraps the caller's collector and runs the delegate.
 */
package app.history

import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.data.member.MemberRunCareListData
import com.zalrinex.garnevan.model.ui.my.history.carer.HistoryItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class OnLoadMoreSuccessLambda(
    private val viewModel: HistoryViewModel,
    private val delegate: Flow<Result<MemberRunCareListData>>
) : Flow<Result<MemberRunCareListData>> {

    override suspend fun collect(collector: FlowCollector<Result<MemberRunCareListData>>) {

        val internalCollector = OnLoadMoreSuccessCollector(viewModel, collector)
        delegate.collect(internalCollector)

    }

    // Updates the view state on success, then passes every result on unchanged.
    private inner class OnLoadMoreSuccessCollector(
        private val viewModel: HistoryViewModel,
        private val collector: FlowCollector<Result<MemberRunCareListData>>
    ) : FlowCollector<Result<MemberRunCareListData>> {

        override suspend fun emit(value: Result<MemberRunCareListData>) {

            if (value is Result.Success) {

                val data = value.data

                // The new state is built from viewModel.state. The mapNotNull step drops care
                // entries for which HistoryItem.from returns null, so 10 entries with 2
                // unconvertible ones give 8 items while totalCnt stays as reported.
                viewModel.stateFlow.value = viewModel.state.view(
                    data.pagingList.totalCnt,
                    data.pagingList.page,
                    data.careList.mapNotNull(HistoryItem.Companion::from)
                )

            }

            // Results that are not Success skip the state update but still reach the caller.
            collector.emit(value)

        }
        
    }

}
