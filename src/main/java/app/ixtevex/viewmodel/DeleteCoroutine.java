/*
 * Holds a suspend lambda that replaces the view model's state with deleteIng() applied to the
 * current state. invoke creates a new instance for the same view model and calls invokeSuspend
 * directly rather than going through a dispatcher. Nothing in the body suspends, so the state is
 * already updated when invoke returns Unit.
 */
package app.ixtevex.viewmodel;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.zalrinex.garnevan.ui.protector.review.profile.IxteVexViewModel$onDelete$1", f = "IxteVexViewModel.kt", l = {}, m = "invokeSuspend")
public final class DeleteCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Every instance built in create and invoke points at this same view model.
    public final IxteVexViewModel viewModel;

    public DeleteCoroutine(IxteVexViewModel ixteVexViewModel,
            Continuation<? super DeleteCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = ixteVexViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new DeleteCoroutine(this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object collector, Object continuation) {
        DeleteCoroutine coroutine = new DeleteCoroutine(this.viewModel, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Propagates a failed resume value as an exception before the state changes.
        ResultKt.throwOnFailure(obj);
        IxteVexViewModel viewModel = this.viewModel;
        // The next state comes from getState at the moment of the call, so earlier updates are not
        // lost.
        viewModel.mutableState.setValue(viewModel.getState().deleteIng());
        return Unit.INSTANCE;
    }
}
