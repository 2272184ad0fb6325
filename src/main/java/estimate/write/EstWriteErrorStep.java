/*
 * A three-argument suspend lambda for failures: it logs the incoming Throwable with the label
 * estimateWrite and sets the view model's state to currentState().tryError(error). Each invoke
 * call builds a new instance, fills in the Throwable from the second argument, and runs the body
 * at once.
 */
package estimate.write;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function3;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.ResultKt;

import logging.Logger;

@DebugMetadata(c = "com.zalrinex.garnevan.ui.carer.estimate.write.EstWriteViewModel$onSend$2$4", f = "EstWriteViewModel.kt", l = {}, m = "invokeSuspend")
public final class EstWriteErrorStep extends SuspendLambda implements Function3<Object, Object, Object, Object> {

    public final EstWriteViewModel viewModel;
    // Left null by the constructor and filled in by invoke before invokeSuspend reads it.
    public Throwable error;

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Logger.logError(error, "estimateWrite");
        // It reads currentState() at the time of the error, so any state published just before is
        // the base for tryError.
        viewModel.state.setValue(viewModel.currentState().tryError(error));
        return Unit.INSTANCE;
    }

    public EstWriteErrorStep(EstWriteViewModel viewModel2, Continuation<? super EstWriteErrorStep> continuation) {
        super(3, (Continuation) continuation);
        this.viewModel = viewModel2;
    }

    @Override
    public final Object invoke(Object collectorScope, Object th, Object continuation) {
        EstWriteErrorStep estWriteErrorStep = new EstWriteErrorStep(viewModel, (Continuation) continuation);
        // The cast fails with ClassCastException if the second argument is not a Throwable.
        estWriteErrorStep.error = (Throwable) th;
        return estWriteErrorStep.invokeSuspend(Unit.INSTANCE);
    }
}
