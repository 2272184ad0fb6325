/*
 * Suspend callback bound to one view model and one loading state. When run, it publishes that
 * loading state on the view model's state flow. create copies it for a new continuation, and
 * invoke runs the copy straight through.
 */
package app.estimate.out;

import com.zalrinex.garnevan.model.ui.carer.estimate.EstOutState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.zalrinex.garnevan.ui.carer.estimate.out.EstOutViewModel$onLoad$2$1", f = "EstOutViewModel.kt", l = {}, m = "invokeSuspend")
public final class LoadMoreContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EstOutViewModel this$0;
    public final EstOutState.Loading $loading;

    public LoadMoreContinuation(EstOutViewModel estOutViewModel, EstOutState.Loading loading, Continuation<? super LoadMoreContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = estOutViewModel;
        this.$loading = loading;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each call gets a fresh instance carrying the same view model and loading state, so no
        // state is shared between runs.
        return (Continuation<Unit>) (Continuation) new LoadMoreContinuation(this.this$0, this.$loading, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((LoadMoreContinuation) (Continuation) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    // Publishes the loading state for the requested page.
    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows when resumed with a failure; otherwise the state is set with no suspension
        // point.
        ResultKt.throwOnFailure(obj);
        this.this$0.stateFlow.setValue(this.$loading);
        return Unit.INSTANCE;
    }
}
