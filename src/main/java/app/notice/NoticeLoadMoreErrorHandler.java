/*
 * The catch handler for notice load-more. invoke copies the throwable onto a new instance and runs
 * its body at once. The body logs the throwable and writes an error state to the view model's
 * stateFlow.
 */
package app.notice;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.FlowCollector;

import logging.Logger;

/**
 * Catch step for loading more notice pages; failures are logged under the "notifyList" tag and
 * mapped to an error state.
 */
@DebugMetadata(c = "com.zalrinex.garnevan.ui.my.notice.NoticeViewModel$onLoadMore$2$4", f = "NoticeViewModel.kt", l = {}, m = "invokeSuspend")
public final class NoticeLoadMoreErrorHandler extends SuspendLambda implements Function3<FlowCollector, Throwable, Continuation<? super Unit>, Object> {
    // Set by invoke just before invokeSuspend runs, so the body always sees the throwable of its
    // own call.
    public Throwable error;
    public final NoticeViewModel viewModel;

    public NoticeLoadMoreErrorHandler(NoticeViewModel viewModel, Continuation<? super NoticeLoadMoreErrorHandler> continuation) {
        super(3, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(FlowCollector collector, Throwable th, Continuation<? super Unit> continuation) {
        // Stores the caught throwable on a new instance so each failure is handled by its own
        // continuation.
        NoticeLoadMoreErrorHandler noticeLoadMoreErrorHandler = new NoticeLoadMoreErrorHandler(this.viewModel, (Continuation) continuation);
        noticeLoadMoreErrorHandler.error = th;
        // The body never suspends, so the returned value is the body's Unit.
        return noticeLoadMoreErrorHandler.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if resumed with a failure; the normal start passes Unit.
        ResultKt.throwOnFailure(obj);
        Throwable th = this.error;
        Logger.error(th, "notifyList");
        // Builds the next state from the current one through tryError instead of replacing it
        // outright.
        this.viewModel.stateFlow.setValue(this.viewModel.currentState().tryError(th));
        return Unit.INSTANCE;
    }
}
