/*
 * A three-argument suspend lambda that handles a failure: it logs the Throwable with the label
 * medicEstimateMod, then replaces the view model's state with currentState().tryError(error).
 * invoke makes a fresh instance for each call and stores the Throwable from its second argument
 * before running the body.
 */
package estimate.write;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function3;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.ResultKt;

import logging.Logger;

@DebugMetadata(c = "com.zalrinex.garnevan.ui.carer.estimate.write.EstWriteViewModel$onSend$2$8", f = "EstWriteViewModel.kt", l = {}, m = "invokeSuspend")
public final class EstWriteEditErrorStep extends SuspendLambda implements Function3<Object, Object, Object, Object> {

    public final EstWriteViewModel viewModel;
    // Not final because invoke sets it after construction. It is null until then, so invokeSuspend
    // must only run through invoke.
    public Throwable error;

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Logger.logError(error, "medicEstimateMod");
        // The new state is derived from currentState() when the error arrives, not from a copy
        // captured earlier.
        viewModel.state.setValue(viewModel.currentState().tryError(error));
        return Unit.INSTANCE;
    }

    public EstWriteEditErrorStep(EstWriteViewModel viewModel2, Continuation<? super EstWriteEditErrorStep> continuation) {
        super(3, (Continuation) continuation);
        this.viewModel = viewModel2;
    }

    @Override
    public final Object invoke(Object collectorScope, Object th, Object continuation) {
        EstWriteEditErrorStep estWriteEditErrorStep = new EstWriteEditErrorStep(viewModel, (Continuation) continuation);
        // A second argument that is not a Throwable makes this cast throw ClassCastException.
        estWriteEditErrorStep.error = (Throwable) th;
        return estWriteEditErrorStep.invokeSuspend(Unit.INSTANCE);
    }
}
