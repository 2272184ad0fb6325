/*
 * Sets the estimate view model's state to a Loading value captured at construction. A call to
 * invoke first asks create for a copy that carries the same view model and Loading with the new
 * continuation. That copy runs its body immediately and returns Unit without suspending.
 */
package app.eltabex;

import com.zalrinex.garnevan.model.ui.protector.estimate.EstInState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.zalrinex.garnevan.ui.protector.estimate.in.EstInViewModel$onLoad$2$1", f = "EstInViewModel.kt", l = {}, m = "invokeSuspend")
public final class LoadStateUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EstInState.Loading loading;
    public final EstInViewModel viewModel;

    public LoadStateUpdate(EstInViewModel estInViewModel, EstInState.Loading loading, Continuation<? super LoadStateUpdate> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = estInViewModel;
        this.loading = loading;
    }

    @Override
    public final Object invoke(Object collector, Object continuation) {
        // Only the continuation is forwarded, and the collector passed in plays no part in the
        // update.
        return ((LoadStateUpdate) (Object) create(collector, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The template's fields are copied into the new instance, so repeated runs share the
        // Loading object but never the continuation.
        return (Continuation<Unit>) (Continuation) new LoadStateUpdate(this.viewModel, this.loading, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // This writes straight to the backing _state, replacing whatever state was current.
        this.viewModel._state.setValue(this.loading);
        return Unit.INSTANCE;
    }
}
