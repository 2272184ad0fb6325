/*
 * Turns a flow of paid-list results into a flow body: invoke collects the source through a
 * collector that writes each successful page into PayHistoryViewModel's state and then re-emits
 * the same value to the collector it was handed. Failures and other results pass through unchanged
 * and in their original order.
 */
package app.paid.history

import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.data.isTrue
import com.zalrinex.garnevan.model.data.paid.PaidListData
import com.zalrinex.garnevan.model.ui.my.paid.history.PaidHistoryItem
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Forwards every result of the source flow, applying each successful page to the view model's state first.
class OnLoadMoreSuccessContinuation constructor(
    private val source: Flow<Result<PaidListData>>,
    private val viewModel: PayHistoryViewModel
) : suspend (FlowCollector<Result<PaidListData>>) -> Unit {

    /** The Java hub's form, with the unused continuation slot in the middle. */
    constructor(source: Flow<Result<PaidListData>>, continuation: Continuation<*>?, viewModel: PayHistoryViewModel) : this(source, viewModel)

    /**
     * Each call starts a new collection of the source and suspends until it completes; exceptions
     * from the source or the collector reach the caller.
     */
    override suspend fun invoke(scope: FlowCollector<Result<PaidListData>>) {
        source.collect(OnLoadMoreSuccessCollector(scope, viewModel))
    }

    class OnLoadMoreSuccessCollector constructor(
        private val downstream: FlowCollector<Result<PaidListData>>,
        private val viewModel: PayHistoryViewModel
    ) : FlowCollector<Result<PaidListData>> {
        override suspend fun emit(value: Result<PaidListData>) {
            when (value) {
                is Result.Success -> {
                    viewModel.run {
                        // A Success must carry data: the !! throws before the downstream emit, so
                        // that result is never forwarded. After the !! the compiler treats
                        // value.data as non-null, so the later arguments read it directly.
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

            // Reached for every result, and after the state write, so downstream code already sees
            // the updated state.
            downstream.emit(value)
        }
    }
}
