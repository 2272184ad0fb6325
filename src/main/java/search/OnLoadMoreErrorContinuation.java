/*
 * Error handler for the load-more flow. It receives the collector and the Throwable and logs the
 * message at debug level. It then moves the view model's state to the error form that tryError
 * derives from the current state. invoke creates a fresh instance, places the throwable in error
 * and runs it at once.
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

@DebugMetadata(c = "com.zalrinex.garnevan.ui.protector.search.SearchViewModel$onLoadMore$2$4", f = "SearchViewModel.kt", l = {}, m = "invokeSuspend")
public final class OnLoadMoreErrorContinuation extends SuspendLambda implements Function3<FlowCollector, Throwable, Continuation<? super Unit>, Object> {
    public Throwable error;
    public final SearchViewModel viewModel;

    public OnLoadMoreErrorContinuation(SearchViewModel searchViewModel, Continuation<? super OnLoadMoreErrorContinuation> continuation) {
        super(3, (Continuation) continuation);
        this.viewModel = searchViewModel;
    }

    @Override
    public final Object invoke(FlowCollector collectorScope, Throwable throwable, Continuation<? super Unit> continuation) {
        OnLoadMoreErrorContinuation onLoadMoreErrorContinuation = new OnLoadMoreErrorContinuation(this.viewModel, (Continuation) continuation);
        // Set before invokeSuspend, which reads it without a null check.
        onLoadMoreErrorContinuation.error = throwable;
        return onLoadMoreErrorContinuation.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Throwable throwable = this.error;
        // Only the message is logged, not the stack trace; when getMessage returns null, the
        // concatenation prints "null".
        Logger.d("onSearch tryError 2 " + throwable.getMessage());
        SearchViewModel searchViewModel = this.viewModel;
        // Reads the current state and writes its error form back in one step on the same view
        // model.
        searchViewModel.stateFlow.setValue(searchViewModel.currentState().tryError(throwable));
        return Unit.INSTANCE;
    }
}
