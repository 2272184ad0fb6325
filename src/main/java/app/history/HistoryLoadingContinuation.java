/*
 * Publishes a fixed Loading state into the history view model's stateFlow when a load-more flow
 * starts. The instance captures the view model and the state when it is built. invoke and create
 * each build a fresh copy bound to the given continuation. invoke then runs invokeSuspend on that
 * copy, which sets stateFlow to the captured state and returns Unit.
 */
package app.history;

import com.zalrinex.garnevan.model.ui.my.history.carer.HistoryState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.zalrinex.garnevan.ui.my.history.carer.HistoryViewModel$onLoadMore$2$1", f = "HistoryViewModel.kt", l = {}, m = "invokeSuspend")
public final class HistoryLoadingContinuation extends SuspendLambda implements Function2 {

    // This is shared by every copy that create or invoke makes, so all of them write to the same
    // stateFlow.
    public final HistoryViewModel viewModel;
    public final HistoryState.Loading loadingState;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        final Continuation continuation = (Continuation)obj2;
        // The first argument is ignored, and only the continuation is carried into the new copy.
        return new HistoryLoadingContinuation(viewModel, loadingState, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        f.d_2.t(result);
        // The state is never rebuilt, so each start publishes the same Loading object.
        viewModel.stateFlow.setValue(loadingState);
        return Unit.INSTANCE;
    }

    public HistoryLoadingContinuation(final HistoryViewModel viewModel, final HistoryState.Loading loadingState, final Continuation<? super HistoryLoadingContinuation> continuation) {
        // The arity 2 matches Function2.
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
        this.loadingState = loadingState;
    }

    @Override
    public final Continuation<Unit> create(final Object o, final Continuation<?> continuation) {
        // The coroutine machinery uses this to get a startable copy that keeps the same view model
        // and state.
        return (Continuation<Unit>) (Continuation) new HistoryLoadingContinuation(viewModel, loadingState, (Continuation) continuation);
    }
}
