/*
 * Suspend lambda that publishes a prepared SearchState.Loading into the view model's stateFlow
 * when it runs with a flow collector. create makes a fresh instance with the same view model and
 * state for every call. invoke then runs that copy at once through invokeSuspend, with Unit as the
 * resume value. The body has no suspension point, so each run finishes in a single step and
 * returns Unit.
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

@DebugMetadata(c = "com.zalrinex.garnevan.ui.protector.search.SearchViewModel$onLoad$2$1", f = "SearchViewModel.kt", l = {}, m = "invokeSuspend")
public final class LoadingStateContinuation extends SuspendLambda implements Function2<FlowCollector, Continuation<? super Unit>, Object> {
    public final SearchState.Loading loadingState;
    public final SearchViewModel viewModel;

    public LoadingStateContinuation(SearchViewModel searchViewModel, SearchState.Loading loading, Continuation<? super LoadingStateContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = searchViewModel;
        this.loadingState = loading;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new LoadingStateContinuation(this.viewModel, this.loadingState, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(FlowCollector collectorScope, Continuation<? super Unit> continuation) {
        return ((LoadingStateContinuation) (Continuation) create(collectorScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure, so the state is set only on a
        // normal start.
        ResultKt.throwOnFailure(obj);
        this.viewModel.stateFlow.setValue(this.loadingState);
        return Unit.INSTANCE;
    }
}
