/*
 * A catch handler of three arguments. Each invoke builds a fresh handler that holds the caught
 * throwable and runs its body at once. The body logs under the "login" tag and writes an error
 * state derived from the view model's current state.
 */
package app.login;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import logging.Logger;

/**
 * Catch step of the id/password login flow: logs the failure and turns it into an error state.
 */
public final class LoginErrorHandler extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public Throwable error;
    public final LoginViewModel viewModel;

    public LoginErrorHandler(LoginViewModel viewModel, Continuation<? super LoginErrorHandler> continuation) {
        super(3, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object collector, Object throwable, Object completion) {
        // The collector argument is ignored; completion becomes the new handler's continuation.
        LoginErrorHandler handler = new LoginErrorHandler(this.viewModel, (Continuation) completion);
        handler.error = (Throwable) throwable;
        return handler.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows at once if the body is resumed with a failure; otherwise the body runs without
        // suspending.
        ResultKt.throwOnFailure(result);
        Logger.logError(this.error, "login");
        viewModel.getState().setValue(viewModel.getCurrentState().tryError(this.error));
        return Unit.INSTANCE;
    }
}
