/*
 * Handles a failure of the FAQ load flow by logging the throwable under the faqList tag and moving
 * the view model's state to the error form returned by tryError. invoke builds a fresh instance
 * for each call, stores the throwable on it and runs its body at once. Because of this, no single
 * instance ever carries errors from two failures.
 */
package app.faq;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.FlowCollector;

import logging.Logger;

@DebugMetadata(c = "com.zalrinex.garnevan.ui.my.faq.FaqViewModel$onLoad$2$4", f = "FaqViewModel.kt", l = {}, m = "invokeSuspend")
public final class FaqLoadErrorHandler extends SuspendLambda implements Function3<FlowCollector, Throwable, Continuation<? super Unit>, Object> {
    public Throwable error;
    public final FaqViewModel viewModel;

    public FaqLoadErrorHandler(FaqViewModel viewModel, Continuation<? super FaqLoadErrorHandler> continuation) {
        super(3, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(FlowCollector collector, Throwable th, Continuation<? super Unit> continuation) {
        FaqLoadErrorHandler faqLoadErrorHandler = new FaqLoadErrorHandler(this.viewModel, (Continuation) continuation);
        faqLoadErrorHandler.error = th;
        return faqLoadErrorHandler.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure result; otherwise the argument is
        // ignored.
        ResultKt.throwOnFailure(obj);
        Throwable th = this.error;
        Logger.error(th, "faqList");
        // The error state is computed by tryError on the current state, so it starts from whatever
        // was showing when the failure arrived.
        this.viewModel._state.setValue(this.viewModel.getState().tryError(th));
        return Unit.INSTANCE;
    }
}
