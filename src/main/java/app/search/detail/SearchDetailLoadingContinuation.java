/*
 * Publishes a fixed Loading state into the search detail view model's stateFlow when a load flow
 * starts. The view model and the state are captured when the instance is built. create and invoke
 * both make a fresh copy bound to the given continuation. invoke then runs invokeSuspend on that
 * copy, which rethrows a failed result, sets the state and returns Unit.
 */
package app.search.detail;

import com.zalrinex.garnevan.model.ui.search.SearchDetailState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.zalrinex.garnevan.ui.protector.search.detail.SearchDetailViewModel$onLoad$2$1", f = "SearchDetailViewModel.kt", l = {}, m = "invokeSuspend")
public final class SearchDetailLoadingContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    // This is shared by all copies, so each of them writes to the same stateFlow.
    public final SearchDetailViewModel viewModel;
    public final SearchDetailState.Loading loadingState;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        final Continuation continuation = (Continuation)obj2;
        // The first argument is ignored, and only the continuation reaches the new copy.
        return new SearchDetailLoadingContinuation(viewModel, loadingState, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed Result is rethrown, and the state is then left unchanged.
        kotlin.ResultKt.throwOnFailure(result);
        // The same Loading object is published on every start. It is never rebuilt.
        viewModel.stateFlow.setValue(loadingState);
        return Unit.INSTANCE;
    }

    public SearchDetailLoadingContinuation(final SearchDetailViewModel viewModel, final SearchDetailState.Loading loadingState, final Continuation<? super SearchDetailLoadingContinuation> continuation) {
        // The arity 2 matches Function2.
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
        this.loadingState = loadingState;
    }

    @Override
    public final Continuation<Unit> create(final Object o, final Continuation<?> continuation) {
        // The coroutine machinery uses this to get a startable copy with the same captured view
        // model and state.
        return (Continuation<Unit>) (Continuation) new SearchDetailLoadingContinuation(viewModel, loadingState, (Continuation) continuation);
    }
}
