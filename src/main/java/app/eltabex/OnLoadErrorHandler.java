/*
 * Handles a failure in the estimate load path. Each call moves the throwable into a new instance
 * that runs its body at once. The body sets the view model's state to tryError applied to the
 * current state, so the error state is built from whatever was shown when the failure arrived.
 */
package app.eltabex;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

@DebugMetadata(c = "com.zalrinex.garnevan.ui.protector.estimate.in.EstInViewModel$onLoad$2$4", f = "EstInViewModel.kt", l = {}, m = "invokeSuspend")
public final class OnLoadErrorHandler extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public Throwable error;
    public final EstInViewModel viewModel;

    public OnLoadErrorHandler(EstInViewModel estInViewModel, Continuation<? super OnLoadErrorHandler> continuation) {
        super(3, (Continuation) continuation);
        this.viewModel = estInViewModel;
    }

    @Override
    public final Object invoke(Object collector, Object throwable, Object continuation) {
        OnLoadErrorHandler onLoadErrorHandler = new OnLoadErrorHandler(this.viewModel, (Continuation) continuation);
        // The copy holds the error for invokeSuspend to read, and the receiving instance's field
        // is not touched.
        onLoadErrorHandler.error = (Throwable) throwable;
        return onLoadErrorHandler.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // This rethrows only on a failure result, and invoke always supplies Unit.
        ResultKt.throwOnFailure(obj);
        Throwable throwable = this.error;
        this.viewModel._state.setValue(this.viewModel.getCurrent().tryError(throwable));
        return Unit.INSTANCE;
    }
}
