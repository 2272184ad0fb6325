/*
 * Suspend lambda for the error stage of the splash load flow: given a Throwable, it replaces the
 * view model's state with the result of tryError on the current state. invoke takes the collector,
 * the throwable and a completion, and builds a fresh instance bound to that completion. It then
 * runs the same body as invokeSuspend at once without suspending, so each call writes state
 * exactly once.
 */
package app.splash;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

@DebugMetadata(c = "com.zalrinex.garnevan.ui.splash.SplashViewModel$onLoad$9", f = "SplashViewModel.kt", l = {}, m = "invokeSuspend")
public final class ErrorStepContinuation extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public Throwable error;
    public final SplashViewModel viewModel;

    public ErrorStepContinuation(SplashViewModel viewModel, Continuation<? super ErrorStepContinuation> continuation) {
        super(3, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object collector, Object throwable, Object completion) {
        Throwable cause = (Throwable) throwable;
        Continuation continuation = (Continuation) completion;
        SplashViewModel viewModel = this.viewModel;
        ErrorStepContinuation errorStepContinuation = new ErrorStepContinuation(viewModel, continuation);
        errorStepContinuation.error = cause;
        ResultKt.throwOnFailure(Unit.INSTANCE);
        Throwable error = errorStepContinuation.error;
        viewModel.state.setValue(viewModel.getState().tryError(error));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed value is a failure, before state is touched.
        ResultKt.throwOnFailure(obj);
        Throwable error = this.error;
        SplashViewModel viewModel = this.viewModel;
        viewModel.state.setValue(viewModel.getState().tryError(error));
        return Unit.INSTANCE;
    }
}
