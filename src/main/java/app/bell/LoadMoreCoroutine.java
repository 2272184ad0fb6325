/*
 * Writes a prepared BellState.Loading into BellViewModel's stateFlow. The loading state given to
 * the constructor is copied into each instance that create or invoke makes, and the body publishes
 * that object unchanged.
 */
package app.bell;

import com.zalrinex.garnevan.model.ui.bell.BellState;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.zalrinex.garnevan.ui.bell.BellViewModel$onLoadMore$2$1", f = "BellViewModel.kt", l = {}, m = "invokeSuspend")
public final class LoadMoreCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final BellViewModel this$0;
    // Fixed at construction and passed on to every new instance, so each start publishes the same
    // object.
    public final BellState.Loading $startStateParams;

    public LoadMoreCoroutine(BellViewModel viewModel, BellState.Loading starting, kotlin.coroutines.Continuation<? super LoadMoreCoroutine> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.this$0 = viewModel;
        this.$startStateParams = starting;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new LoadMoreCoroutine(this.this$0, this.$startStateParams, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Throws if the resumption value holds a failure, in which case stateFlow keeps its
        // previous value.
        kotlin.ResultKt.throwOnFailure(obj);
        this.this$0.stateFlow.setValue(this.$startStateParams);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object cs, Object continuation) {
        // Starts the body on a fresh instance that holds the same view model and loading state.
        return new LoadMoreCoroutine(this.this$0, this.$startStateParams, (kotlin.coroutines.Continuation) continuation).invokeSuspend(kotlin.Unit.INSTANCE);
    }
}
