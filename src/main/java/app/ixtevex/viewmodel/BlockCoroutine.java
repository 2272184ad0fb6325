/*
 * Holds a suspend lambda that moves the view model to the state returned by blockIng() on its
 * current state. create and invoke both build a new instance bound to the same view model. invoke
 * then calls invokeSuspend directly and returns Unit, so no suspension happens and the new state
 * is set before invoke returns.
 */
package app.ixtevex.viewmodel;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.zalrinex.garnevan.ui.protector.review.profile.IxteVexViewModel$onBlock$1", f = "IxteVexViewModel.kt", l = {}, m = "invokeSuspend")
public final class BlockCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Target view model for the state change; every copy made in create and invoke reuses it.
    public final IxteVexViewModel viewModel;

    public BlockCoroutine(IxteVexViewModel ixteVexViewModel,
            Continuation<? super BlockCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = ixteVexViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new BlockCoroutine(this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object collector, Object continuation) {
        BlockCoroutine coroutine = new BlockCoroutine(this.viewModel, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume value is rethrown here before any state is touched.
        ResultKt.throwOnFailure(obj);
        IxteVexViewModel viewModel = this.viewModel;
        // Reads via getState but writes through mutableState, so the change is based on the state
        // current when this runs.
        viewModel.mutableState.setValue(viewModel.getState().blockIng());
        return Unit.INSTANCE;
    }
}
