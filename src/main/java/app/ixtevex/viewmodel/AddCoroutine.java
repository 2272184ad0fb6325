/*
 * Holds a suspend lambda that swaps the view model's state for the result of calling add() on the
 * current state. invoke builds a fresh instance bound to the same view model and calls
 * invokeSuspend directly. The body never suspends, so the state change is complete by the time
 * invoke returns Unit.
 */
package app.ixtevex.viewmodel;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.zalrinex.garnevan.ui.protector.review.profile.IxteVexViewModel$onAdd$1", f = "IxteVexViewModel.kt", l = {}, m = "invokeSuspend")
public final class AddCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Shared with every copy made in create and invoke; its mutableState is the only thing the
    // body writes.
    public final IxteVexViewModel viewModel;

    public AddCoroutine(IxteVexViewModel ixteVexViewModel,
            Continuation<? super AddCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = ixteVexViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new AddCoroutine(this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object collector, Object continuation) {
        AddCoroutine coroutine = new AddCoroutine(this.viewModel, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resume value carries a failure; otherwise the value is ignored.
        ResultKt.throwOnFailure(obj);
        IxteVexViewModel viewModel = this.viewModel;
        // The next state is derived from whatever getState returns at this moment, so add() always
        // builds on the latest state.
        viewModel.mutableState.setValue(viewModel.getState().add());
        return Unit.INSTANCE;
    }
}
