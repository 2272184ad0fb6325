/*
 * The onStart action for notice load-more. It holds the view model and the Loading state chosen by
 * the caller. Each invoke goes through create to get a fresh instance, and that instance's body
 * sets the stored state on the view model's stateFlow.
 */
package app.notice;

import com.zalrinex.garnevan.model.ui.my.notice.NoticeState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Start step for loading further notice pages; it publishes the loading state supplied by the caller
 * before the next page is fetched.
 */
@DebugMetadata(c = "com.zalrinex.garnevan.ui.my.notice.NoticeViewModel$onLoadMore$2$1", f = "NoticeViewModel.kt", l = {}, m = "invokeSuspend")
public final class NoticeLoadMoreLoadingUpdate extends SuspendLambda implements Function2<FlowCollector, Continuation<? super Unit>, Object> {
    // Fixed at construction, so every collection of the same chain publishes the same Loading
    // value.
    public final NoticeState.Loading loadingState;
    public final NoticeViewModel viewModel;

    public NoticeLoadMoreLoadingUpdate(NoticeViewModel viewModel, NoticeState.Loading loading, Continuation<? super NoticeLoadMoreLoadingUpdate> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
        this.loadingState = loading;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // A new instance per collection keeps the captured view model and loading state while
        // keeping continuation state separate.
        return (Continuation<Unit>) (Continuation) new NoticeLoadMoreLoadingUpdate(this.viewModel, this.loadingState, (Continuation) continuation);
    }

    @Override
    public final Object invoke(FlowCollector collector, Continuation<? super Unit> continuation) {
        // The collector passed to create is not kept; only the continuation matters for the new
        // instance.
        return ((NoticeLoadMoreLoadingUpdate) (Continuation) create(collector, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Only the initial Unit can arrive here because the body never suspends; a failure result
        // is rethrown at once.
        ResultKt.throwOnFailure(obj);
        // Because stateFlow is a StateFlow, setting a value equal to the current one gives
        // observers no new emission.
        this.viewModel.stateFlow.setValue(this.loadingState);
        return Unit.INSTANCE;
    }
}
