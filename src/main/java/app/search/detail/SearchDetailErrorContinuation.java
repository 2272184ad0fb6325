/*
 * Handles a failed detail load inside a coroutine lambda of arity three. invoke takes the
 * throwable as its second argument and the continuation as its third. It stores the throwable in a
 * fresh instance and runs invokeSuspend at once. That method logs the failure and publishes an
 * error state derived from the current state into the view model's stateFlow.
 */
package app.search.detail;

import java.net.SocketTimeoutException;

import logging.Logger;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

@DebugMetadata(c = "com.zalrinex.garnevan.ui.protector.search.detail.SearchDetailViewModel$onLoad$2$4", f = "SearchDetailViewModel.kt", l = {}, m = "invokeSuspend")
public final class SearchDetailErrorContinuation extends SuspendLambda implements Function3<Object, Object, Object, Object> {

    // Stays null until invoke sets it on the new instance it creates.
    public Throwable error;
    public final SearchDetailViewModel viewModel;

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed Result is rethrown here before any logging.
        kotlin.ResultKt.throwOnFailure(result);
        final Throwable throwable = error;
        if (throwable instanceof SocketTimeoutException) {
            // A timeout is logged twice, once here under its own tag and again below under the
            // general tag.
            Logger.error(throwable, "getLtcinDetail SocketTimeoutException");
        }
        Logger.error(throwable, "getLtcinDetail");
        // tryError builds the new state from currentState, so the error replaces whatever state
        // was current.
        viewModel.stateFlow.setValue(viewModel.currentState().tryError(throwable));
        return Unit.INSTANCE;
    }

    public SearchDetailErrorContinuation(final SearchDetailViewModel viewModel, final Continuation<? super SearchDetailErrorContinuation> continuation) {
        // The arity 3 matches Function3.
        super(3, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        final Throwable throwable = (Throwable)o2;
        final Continuation continuation = (Continuation)o3;
        // Each failure gets its own instance, so the error field is never shared between calls.
        final SearchDetailErrorContinuation searchDetailErrorContinuation = new SearchDetailErrorContinuation(viewModel, continuation);
        searchDetailErrorContinuation.error = throwable;
        return searchDetailErrorContinuation.invokeSuspend(Unit.INSTANCE);
    }
}
