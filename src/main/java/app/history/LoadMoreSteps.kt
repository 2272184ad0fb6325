/*
 * Four suspend function objects make up the carer history load-more pipeline, and all of them
 * write HistoryViewModel.stateFlow. The start step only sets state. The success and failure steps
 * forward into the downstream collector through the two OnLoadMore wrappers. The error step logs
 * and derives an error state from the current one.
 */
package app.history

import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.data.member.MemberRunCareListData
import com.zalrinex.garnevan.model.ui.my.history.carer.HistoryState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import logging.Logger
import kotlin.coroutines.Continuation

/*
 * The load-more steps HistoryScrollListener chains by hand (onStart, success, failure, catch); the continuation
 * slots of the Java constructors are unused.
 */

/** Start step: publishes the Loading state before the next page arrives. */
class LoadMoreStartSuspend(
    private val viewModel: HistoryViewModel,
    private val loading: HistoryState.Loading,
    continuation: Continuation<*>?
) : suspend (FlowCollector<Result<MemberRunCareListData>>) -> Unit {
    /**
     * Ignores the collector and emits nothing; the only effect is the state change.
     */
    override suspend fun invoke(collector: FlowCollector<Result<MemberRunCareListData>>) {
        viewModel.stateFlow.value = loading
    }
}

/** Success step: applies each successful page to the state, then passes every result on. */
class LoadMoreCollectSuspend(
    private val source: Flow<Result<MemberRunCareListData>>,
    continuation: Continuation<*>?,
    private val viewModel: HistoryViewModel
) : suspend (FlowCollector<Result<MemberRunCareListData>>) -> Unit {
    /**
     * The collector is the downstream one, so results reach it only through the success wrapper.
     */
    override suspend fun invoke(collector: FlowCollector<Result<MemberRunCareListData>>) {
        OnLoadMoreSuccessLambda(viewModel, source).collect(collector)
    }
}

/** Failure step: a failed result ends the flow with an ApiException. */
class LoadMoreFlowSuspend(
    private val source: Flow<Result<MemberRunCareListData>>,
    continuation: Continuation<*>?
) : suspend (FlowCollector<Result<MemberRunCareListData>>) -> Unit {
    /**
     * Every result the wrapper lets through goes straight to the downstream collector.
     */
    override suspend fun invoke(collector: FlowCollector<Result<MemberRunCareListData>>) {
        OnLoadMoreFailureLambda(source).collect(collector)
    }
}

/** Catch step: logs the failure and turns the state into an error. */
class LoadMoreErrorSuspend(
    private val viewModel: HistoryViewModel,
    continuation: Continuation<*>?
) : suspend (FlowCollector<Result<MemberRunCareListData>>, Throwable) -> Unit {
    /**
     * Logs under the "memberRunCareList" tag, then replaces the state with one built from the
     * current state by tryError.
     */
    override suspend fun invoke(collector: FlowCollector<Result<MemberRunCareListData>>, error: Throwable) {
        Logger.error(error, "memberRunCareList")
        viewModel.stateFlow.value = viewModel.state.tryError(error)
    }
}
