/*
 * Logs a failed load-more of the notification list and moves the bell screen's state into its
 * error form. A flow catch step calls invoke with the collector, the thrown error and a
 * continuation. invoke makes a fresh copy for that call, stores the error on it and runs the body
 * at once. The body never suspends.
 */
package app.bell;

import logging.Logger;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

@DebugMetadata(c = "com.zalrinex.garnevan.ui.bell.BellViewModel$onLoadMore$2$4", f = "BellViewModel.kt", l = {}, m = "invokeSuspend")
public final class BellLoadMoreErrorHandler extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    // Set only on the per-call copy made in invoke, just before invokeSuspend reads it; it is null
    // on an instance built by the constructor.
    public Throwable error;
    public final BellViewModel viewModel;

    public BellLoadMoreErrorHandler(BellViewModel bellViewModel, Continuation<? super BellLoadMoreErrorHandler> continuation) {
        super(3, (Continuation) continuation);
        this.viewModel = bellViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BellLoadMoreErrorHandler bellLoadMoreErrorHandler = new BellLoadMoreErrorHandler(this.viewModel, (Continuation) obj3);
        bellLoadMoreErrorHandler.error = (Throwable) obj2;
        return bellLoadMoreErrorHandler.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Throwable th = this.error;
        Logger.logException(th, "notiList");
        BellViewModel bellViewModel = this.viewModel;
        bellViewModel.stateFlow.setValue(bellViewModel.getState().tryError(th));
        return Unit.INSTANCE;
    }
}
