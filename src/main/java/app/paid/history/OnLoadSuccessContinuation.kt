/*
 * Supplies the body of a flow over paid-history results: invoke wraps the collector it is given
 * and collects the source through it. Each success is converted into view state, with its paid
 * items mapped one by one via PaidHistoryItem.from, before the result continues downstream; other
 * results are forwarded as they are.
 */
package app.paid.history

import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.data.isTrue
import com.zalrinex.garnevan.model.data.paid.PaidListData
import com.zalrinex.garnevan.model.ui.my.paid.history.PaidHistoryItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Forwards every result of the source flow, applying each successful page to the view model's state first.
class OnLoadSuccessContinuation constructor(
    private val source: Flow<Result<PaidListData>>,
    private val viewModel: PayHistoryViewModel,
) : suspend (FlowCollector<Result<PaidListData>>) -> Unit {

    override suspend fun invoke(scope: FlowCollector<Result<PaidListData>>) {
        source.collect(OnLoadSuccessCollector(scope, viewModel))
    }

    class OnLoadSuccessCollector constructor(
        private val downstream: FlowCollector<Result<PaidListData>>,
        private val viewModel: PayHistoryViewModel
    ) : FlowCollector<Result<PaidListData>> {
        /**
         * Only Success touches the view model; Failure and any other Result reach downstream with
         * no state change.
         */
        override suspend fun emit(value: Result<PaidListData>) {
            when (value) {
                is Result.Success -> {
                    viewModel.run {
                        // The total paid amount is passed as text, and the count and page come
                        // from the response's paging block.
                        state.value = currentState.view(
                            value.data!!.mdHaveBankYn.isTrue(),
                            value.data.totalPaid.toString(),
                            value.data.pagingList.totalCnt,
                            value.data.pagingList.page,
                            value.data.paidList.map { PaidHistoryItem.from(it) }
                        )
                    }
                }
                else -> {}
            }

            // A throw from the state update above stops this emit, so the value is not forwarded.
            downstream.emit(value)
        }
    }
}
