/*
 * Holds a suspend lambda that sets the view model's state to reportIng() applied to the current
 * state. create and invoke each make a new instance for the same view model. invoke runs
 * invokeSuspend on the spot, so the update happens synchronously and invoke returns Unit.
 */
package app.ixtevex.viewmodel;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.zalrinex.garnevan.ui.protector.review.profile.IxteVexViewModel$onReport$1", f = "IxteVexViewModel.kt", l = {}, m = "invokeSuspend")
public final class ReportCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Reused by every instance this class creates; only its mutableState is written.
    public final IxteVexViewModel viewModel;

    public ReportCoroutine(IxteVexViewModel ixteVexViewModel,
            Continuation<? super ReportCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = ixteVexViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ReportCoroutine(this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object collector, Object continuation) {
        ReportCoroutine coroutine = new ReportCoroutine(this.viewModel, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failed resume value; a successful one carries nothing the body needs.
        ResultKt.throwOnFailure(obj);
        IxteVexViewModel viewModel = this.viewModel;
        // The new state is computed from getState at run time, so it reflects any change made just
        // before.
        viewModel.mutableState.setValue(viewModel.getState().reportIng());
        return Unit.INSTANCE;
    }
}
