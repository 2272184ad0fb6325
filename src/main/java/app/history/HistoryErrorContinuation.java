/*
 * Handles a failed history load-more flow inside a coroutine lambda of arity three. invoke takes
 * the throwable as its second argument and a continuation as its third, and ignores the first. It
 * builds a fresh instance, stores the throwable in it and runs invokeSuspend at once.
 * invokeSuspend logs the throwable and publishes an error state into the view model's stateFlow.
 */
package app.history;

import app.log.Logger;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

@DebugMetadata(c = "com.zalrinex.garnevan.ui.my.history.carer.HistoryViewModel$onLoadMore$2$4", f = "HistoryViewModel.kt", l = {}, m = "invokeSuspend")
public final class HistoryErrorContinuation extends SuspendLambda implements Function3 {

    // Stays null until invoke assigns it, so invokeSuspend must only run on an instance that
    // invoke created.
    public Throwable error;
    public final HistoryViewModel viewModel;

    @Override
    public final Object invokeSuspend(Object result) {
        f.d_2.t(result);
        final Throwable error = this.error;
        Logger.error(error, "memberRunCareList");
        // tryError derives the new state from the current one, and stateFlow publishes it so
        // observers see the failure.
        viewModel.stateFlow.setValue(viewModel.getState().tryError(error));
        return Unit.INSTANCE;
    }

    public HistoryErrorContinuation(final HistoryViewModel viewModel, final Continuation<? super HistoryErrorContinuation> continuation) {
        // The arity 3 matches Function3.
        super(3, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        final Throwable throwable = (Throwable)o2;
        final Continuation continuation = (Continuation)o3;
        // Each call gets its own instance, so concurrent failures do not overwrite one another's
        // error field.
        final HistoryErrorContinuation historyErrorContinuation = new HistoryErrorContinuation(viewModel, continuation);
        historyErrorContinuation.error = throwable;
        return historyErrorContinuation.invokeSuspend(Unit.INSTANCE);
    }
}
