/*
 * Switches the estimate view model's state to a Loading value that is fixed when the instance is
 * built. invoke goes through create, which makes a new instance with the same view model and
 * Loading plus the caller's continuation. The new instance then runs its body straight away
 * without suspending.
 */
package app.eltabex;

import com.zalrinex.garnevan.model.ui.protector.estimate.EstInState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.zalrinex.garnevan.ui.protector.estimate.in.EstInViewModel$onLoadMore$2$1", f = "EstInViewModel.kt", l = {}, m = "invokeSuspend")
public final class LoadMoreStateUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EstInState.Loading loading;
    public final EstInViewModel viewModel;

    public LoadMoreStateUpdate(EstInViewModel estInViewModel, EstInState.Loading loading, Continuation<? super LoadMoreStateUpdate> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = estInViewModel;
        this.loading = loading;
    }

    @Override
    public final Object invoke(Object collector, Object continuation) {
        // The collector argument is dropped, and only the continuation reaches the new instance.
        return ((LoadMoreStateUpdate) (Object) create(collector, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Every run uses its own instance, so the one that received the call is only a template
        // and is never resumed itself.
        return (Continuation<Unit>) (Continuation) new LoadMoreStateUpdate(this.viewModel, this.loading, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The same Loading object is published on every run, because it is shared by all copies.
        this.viewModel._state.setValue(this.loading);
        return Unit.INSTANCE;
    }
}
