/*
 * Suspend lambda for the load-more path. When it runs with a flow collector, it writes a prepared
 * SearchState.Loading into the view model's stateFlow. Each invoke goes through create, which
 * makes a fresh instance with the same view model and loading state, then runs invokeSuspend once
 * with Unit. There is no suspension point, so every run completes at once. It matches
 * LoadingStateContinuation step for step but is a separate class.
 */
package search;

import com.zalrinex.garnevan.model.ui.search.SearchState;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.zalrinex.garnevan.ui.protector.search.SearchViewModel$onLoadMore$2$1", f = "SearchViewModel.kt", l = {}, m = "invokeSuspend")
public final class OnLoadMoreContinuation extends SuspendLambda implements Function2<FlowCollector, Continuation<? super Unit>, Object> {
    public final SearchState.Loading loadingState;
    public final SearchViewModel viewModel;

    public OnLoadMoreContinuation(SearchViewModel searchViewModel, SearchState.Loading loading, Continuation<? super OnLoadMoreContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = searchViewModel;
        this.loadingState = loading;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new OnLoadMoreContinuation(this.viewModel, this.loadingState, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(FlowCollector collectorScope, Continuation<? super Unit> continuation) {
        return ((OnLoadMoreContinuation) (Continuation) create(collectorScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure resume value, so the loading state is published only on a normal
        // start.
        ResultKt.throwOnFailure(obj);
        // The loading state was built by the caller and is published as is, without reading the
        // current state.
        this.viewModel.stateFlow.setValue(this.loadingState);
        return Unit.INSTANCE;
    }
}
