/*
 * Error handler for a flow. Given the collector and the thrown Throwable, it logs the error and
 * replaces the view model's state with the error state that tryError derives from the current
 * state. invoke builds a new instance, stores the throwable in error and runs it straight away, so
 * error is set only on that fresh copy.
 */
package search;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

import logging.Logger;

@DebugMetadata(c = "com.zalrinex.garnevan.ui.protector.search.SearchViewModel$onLoad$2$4", f = "SearchViewModel.kt", l = {}, m = "invokeSuspend")
public final class OnLoadErrorContinuation extends SuspendLambda implements Function3<FlowCollector, Throwable, Continuation<? super Unit>, Object> {
    public Throwable error;
    public final SearchViewModel viewModel;

    public OnLoadErrorContinuation(SearchViewModel searchViewModel, Continuation<? super OnLoadErrorContinuation> continuation) {
        super(3, (Continuation) continuation);
        this.viewModel = searchViewModel;
    }

    @Override
    public final Object invoke(FlowCollector collectorScope, Throwable throwable, Continuation<? super Unit> continuation) {
        OnLoadErrorContinuation onLoadErrorContinuation = new OnLoadErrorContinuation(this.viewModel, (Continuation) continuation);
        // Must be set before invokeSuspend reads it; the constructor leaves it null.
        onLoadErrorContinuation.error = throwable;
        return onLoadErrorContinuation.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Throwable throwable = this.error;
        // Logged at error level with the throwable attached, before the UI state is updated.
        Logger.e(throwable, "sidoList");
        SearchViewModel searchViewModel = this.viewModel;
        // The current state is read just before the write, so the error form is derived from the
        // state in place at the moment of failure.
        searchViewModel.stateFlow.setValue(searchViewModel.currentState().tryError(throwable));
        return Unit.INSTANCE;
    }
}
