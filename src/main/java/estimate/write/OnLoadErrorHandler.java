/*
 * A three-argument suspend lambda for load failures: it logs the Throwable with the label
 * medicEstimateDetail and sets the view model's state to currentState().tryError(error). invoke
 * creates a new instance for each error, stores the Throwable, and runs the body without
 * suspending.
 */
package estimate.write;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function3;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.ResultKt;

import logging.Logger;

@DebugMetadata(c = "com.zalrinex.garnevan.ui.carer.estimate.write.EstWriteViewModel$onLoad$2$4", f = "EstWriteViewModel.kt", l = {}, m = "invokeSuspend")
public final class OnLoadErrorHandler extends SuspendLambda implements Function3<Object, Object, Object, Object> {

    public final EstWriteViewModel viewModel;
    // Assigned by invoke after construction; invokeSuspend depends on that order.
    public Throwable error;

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Logger.logError(error, "medicEstimateDetail");
        // The error state is built from whatever state is current when the failure arrives.
        viewModel.state.setValue(viewModel.currentState().tryError(error));
        return Unit.INSTANCE;
    }

    public OnLoadErrorHandler(EstWriteViewModel viewModel2, Continuation<? super OnLoadErrorHandler> continuation) {
        super(3, (Continuation) continuation);
        this.viewModel = viewModel2;
    }

    @Override
    public final Object invoke(Object collectorScope, Object th, Object continuation) {
        OnLoadErrorHandler onLoadErrorHandler = new OnLoadErrorHandler(viewModel, (Continuation) continuation);
        // A non-Throwable second argument makes this cast throw ClassCastException.
        onLoadErrorHandler.error = (Throwable) th;
        return onLoadErrorHandler.invokeSuspend(Unit.INSTANCE);
    }
}
