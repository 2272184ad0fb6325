/*
 * Publishes the prepared Loading state for the care-note list when the load-more flow starts
 * collecting. The flow registers it with onStart, so the state enters loading before the next page
 * is requested. create clones it with the same view model and Loading. invoke and invokeSuspend
 * both assign that Loading to the view model's state.
 */
package app.selbetra;

import com.zalrinex.garnevan.model.ui.common.selbetra.SelbeTraState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

@DebugMetadata(c = "com.zalrinex.garnevan.ui.carer.selbetra.SelbeTraViewModel$onLoadMore$2$1", f = "SelbeTraViewModel.kt", l = {}, m = "invokeSuspend")
public final class LoadMoreSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SelbeTraViewModel viewModel;
    // The Loading value returned by SelbeTraState.loadMore. Its page list supplies the page and
    // per-page count for the request.
    public final SelbeTraState.Loading loading;

    public LoadMoreSuspendLambda(SelbeTraViewModel selbeTraViewModel, SelbeTraState.Loading loading, Continuation<? super LoadMoreSuspendLambda> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = selbeTraViewModel;
        this.loading = loading;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new LoadMoreSuspendLambda(this.viewModel, this.loading, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object collector, Object continuation) {
        FlowCollector flowCollector = (FlowCollector) collector;
        Continuation completion = (Continuation) continuation;
        SelbeTraViewModel selbeTraViewModel;
        SelbeTraState.Loading loading;
        // The new instance is discarded; the assignment below uses the captured fields directly.
        new LoadMoreSuspendLambda(selbeTraViewModel = this.viewModel, loading = this.loading, completion);
        Unit unit = Unit.INSTANCE;
        ResultKt.throwOnFailure(unit);
        // Same single assignment as invokeSuspend, done inline before invoke returns.
        selbeTraViewModel.state.setValue(loading);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        this.viewModel.state.setValue(this.loading);
        return Unit.INSTANCE;
    }
}
