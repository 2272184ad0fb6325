/*
 * Wraps a flow of paged care-list results for the initial history load, with the same state update
 * as the load-more stage. Each Success writes the view model's state from the page data, and then
 * the same result is emitted downstream. Each collect call wraps the caller's collector and runs
 * the delegate.
 */
package app.history

import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.data.member.MemberRunCareListData
import com.zalrinex.garnevan.model.ui.my.history.carer.HistoryItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class OnLoadSuccessLambda(
    private val viewModel: HistoryViewModel,
    private val delegate: Flow<Result<MemberRunCareListData>>
) : Flow<Result<MemberRunCareListData>> {

    override suspend fun collect(collector: FlowCollector<Result<MemberRunCareListData>>) {

        val internalCollector = OnLoadSuccessCollector(viewModel, collector)
        delegate.collect(internalCollector)

    }

    // Updates the view state on success, then passes every result on unchanged.
    private inner class OnLoadSuccessCollector(
        private val viewModel: HistoryViewModel,
        private val collector: FlowCollector<Result<MemberRunCareListData>>
    ) : FlowCollector<Result<MemberRunCareListData>> {

        override suspend fun emit(value: Result<MemberRunCareListData>) {

            if (value is Result.Success) {

                val data = value.data

                // The new state is built from viewModel.state. The mapNotNull step drops care
                // entries for which HistoryItem.from returns null, so 5 entries with 1
                // unconvertible one give 4 items while totalCnt is kept as sent.
                viewModel.stateFlow.value = viewModel.state.view(
                    data.pagingList.totalCnt,
                    data.pagingList.page,
                    data.careList.mapNotNull(HistoryItem.Companion::from)
                )

            }

            // Non-success results pass on untouched, after any state write has happened.
            collector.emit(value)

        }
        
    }

}
