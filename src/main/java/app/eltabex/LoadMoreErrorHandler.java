/*
 * Handles a failure while loading more estimate rows. Each call copies the throwable into a fresh
 * instance and runs the body at once. The body sets the view model's state to tryError applied to
 * its current state, and nothing is logged on this path.
 */
package app.eltabex;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

@DebugMetadata(c = "com.zalrinex.garnevan.ui.protector.estimate.in.EstInViewModel$onLoadMore$2$4", f = "EstInViewModel.kt", l = {}, m = "invokeSuspend")
public final class LoadMoreErrorHandler extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public Throwable error;
    public final EstInViewModel viewModel;

    public LoadMoreErrorHandler(EstInViewModel estInViewModel, Continuation<? super LoadMoreErrorHandler> continuation) {
        super(3, (Continuation) continuation);
        this.viewModel = estInViewModel;
    }

    @Override
    public final Object invoke(Object collector, Object throwable, Object continuation) {
        LoadMoreErrorHandler loadMoreErrorHandler = new LoadMoreErrorHandler(this.viewModel, (Continuation) continuation);
        // The throwable is stored on the copy so invokeSuspend can read it, and the instance that
        // received the call is left unchanged.
        loadMoreErrorHandler.error = (Throwable) throwable;
        return loadMoreErrorHandler.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // This only rethrows a failure result, and invoke always resumes with Unit.
        ResultKt.throwOnFailure(obj);
        Throwable throwable = this.error;
        this.viewModel._state.setValue(this.viewModel.getCurrent().tryError(throwable));
        return Unit.INSTANCE;
    }
}
