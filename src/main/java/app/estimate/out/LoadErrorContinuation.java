/*
 * Error handler for the estimate list load flow. invoke receives the collector, the thrown error
 * and a continuation, builds a fresh instance holding the error, and runs it at once. Running it
 * logs the error and moves the view model's state flow to the error state derived from its current
 * state.
 */
package app.estimate.out;

import logging.Logger;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

@DebugMetadata(c = "com.zalrinex.garnevan.ui.carer.estimate.out.EstOutViewModel$onLoad$2$4", f = "EstOutViewModel.kt", l = {}, m = "invokeSuspend")
public final class LoadErrorContinuation extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    // Error captured by invoke for invokeSuspend to read.
    public Throwable L$1;
    public final EstOutViewModel this$0;

    public LoadErrorContinuation(EstOutViewModel estOutViewModel, Continuation<? super LoadErrorContinuation> continuation) {
        super(3, (Continuation) continuation);
        this.this$0 = estOutViewModel;
    }

    @Override
    public final Object invoke(Object collector, Object th, Object continuation) {
        LoadErrorContinuation loadErrorContinuation = new LoadErrorContinuation(this.this$0, (Continuation) continuation);
        loadErrorContinuation.L$1 = (Throwable) th;
        return loadErrorContinuation.invokeSuspend(Unit.INSTANCE);
    }

    // Logs the failure and moves the screen into its error state.
    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if resumed with a failure, so only a normal resume reaches the logging.
        ResultKt.throwOnFailure(obj);
        Throwable th = this.L$1;
        Logger.logError(th, "rgEstimateList");
        EstOutViewModel estOutViewModel = this.this$0;
        estOutViewModel.stateFlow.setValue(estOutViewModel.currentState().tryError(th));
        return Unit.INSTANCE;
    }
}
