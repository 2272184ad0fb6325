/*
 * Handles a failure of the FAQ load-more flow the same way the initial-load handler does. The
 * throwable is logged under the same faqList tag, and the view model state is replaced by the
 * current state's tryError result. Each invoke call makes a new instance holding that throwable
 * and runs it straight away, returning Unit without suspending.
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

@DebugMetadata(c = "com.zalrinex.garnevan.ui.my.faq.FaqViewModel$onLoadMore$2$4", f = "FaqViewModel.kt", l = {}, m = "invokeSuspend")
public final class FaqLoadMoreErrorHandler extends SuspendLambda implements Function3<FlowCollector, Throwable, Continuation<? super Unit>, Object> {
    // Set by invoke on the new instance just before invokeSuspend reads it; the constructor leaves
    // it null.
    public Throwable error;
    public final FaqViewModel viewModel;

    public FaqLoadMoreErrorHandler(FaqViewModel viewModel, Continuation<? super FaqLoadMoreErrorHandler> continuation) {
        super(3, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(FlowCollector collector, Throwable th, Continuation<? super Unit> continuation) {
        FaqLoadMoreErrorHandler faqLoadMoreErrorHandler = new FaqLoadMoreErrorHandler(this.viewModel, (Continuation) continuation);
        faqLoadMoreErrorHandler.error = th;
        return faqLoadMoreErrorHandler.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Throwable th = this.error;
        Logger.error(th, "faqList");
        // Writes through the view model's _state directly, so the error state replaces any loading
        // state set when load-more began.
        this.viewModel._state.setValue(this.viewModel.getState().tryError(th));
        return Unit.INSTANCE;
    }
}
