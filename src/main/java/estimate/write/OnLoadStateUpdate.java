/*
 * A two-argument suspend lambda that publishes a captured EstWriteState as the view model's new
 * state. create yields a fresh instance with the same view model and state but a new continuation.
 * invoke runs create and then invokeSuspend in one step, so it can be called directly as a
 * Function2. No suspension happens, so the call returns Unit right away.
 */
package estimate.write;

import com.zalrinex.garnevan.model.ui.carer.estimate.EstWriteState;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.ResultKt;

@DebugMetadata(c = "com.zalrinex.garnevan.ui.carer.estimate.write.EstWriteViewModel$onLoad$2$1", f = "EstWriteViewModel.kt", l = {}, m = "invokeSuspend")
public final class OnLoadStateUpdate extends SuspendLambda implements Function2<Object, Object, Object> {

    // Both fields are fixed at construction and passed on unchanged by create.
    public final EstWriteViewModel viewModel;
    public final EstWriteState state;

    // The resume value goes through throwOnFailure before the captured state is published to
    // viewModel.state.
    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        viewModel.state.setValue(state);
        return Unit.INSTANCE;
    }

    public OnLoadStateUpdate(EstWriteViewModel viewModel, EstWriteState state, Continuation<? super OnLoadStateUpdate> continuation) {
        // Arity 2 matches invoke's two parameters.
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
        this.state = state;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // obj is dropped; the copy differs from this one only in its continuation.
        return (Continuation<Unit>) (Continuation) new OnLoadStateUpdate(viewModel, state, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object collectorScope, Object continuation) {
        // Resuming with Unit means throwOnFailure lets the value through, so the state is set in
        // this call.
        return ((OnLoadStateUpdate) (Continuation) create(collectorScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
