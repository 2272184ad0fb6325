/*
 * Handles a failure while more estimate entries are loading. It logs the throwable under the tag
 * "rgEstimateList", then replaces the view model's state with the error form of its current state.
 * Each invoke builds a fresh instance, stores the throwable in L$0 and runs the body at once, so
 * nothing carries over between failures.
 */
package app.estimate.out;

import logging.Logger;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

@DebugMetadata(c = "com.zalrinex.garnevan.ui.carer.estimate.out.EstOutViewModel$onLoadMore$2$4", f = "EstOutViewModel.kt", l = {}, m = "invokeSuspend")
public final class OnLoadMoreErrorContinuation extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    // Set by invoke just before invokeSuspend reads it.
    public Throwable L$0;
    public final EstOutViewModel this$0;

    public OnLoadMoreErrorContinuation(EstOutViewModel viewModel, Continuation continuation) {
        super(3, continuation);
        this.this$0 = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        ResultKt.throwOnFailure(object);
        Throwable th = this.L$0;
        Logger.logError(th, "rgEstimateList");
        // currentState() is read before the write, so the error state is built from whatever state
        // was last published.
        this.this$0.stateFlow.setValue(this.this$0.currentState().tryError(th));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object th, Object object) {
        // Only the throwable (second argument) and the continuation (third) are used; the first
        // argument is ignored.
        OnLoadMoreErrorContinuation onLoadMoreErrorContinuation = new OnLoadMoreErrorContinuation(this.this$0, (Continuation) object);
        onLoadMoreErrorContinuation.L$0 = (Throwable) th;
        return onLoadMoreErrorContinuation.invokeSuspend(Unit.INSTANCE);
    }
}
