/*
 * A flow start step of two arguments. invoke and create each build a new instance on the given
 * continuation. Its body sets the login state derived from the current state with SnsType.NONE.
 */
package app.login;

import com.zalrinex.garnevan.model.ui.common.member.SnsType;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Start step of the id/password login flow: moves the state to app sign-in (SnsType.NONE).
 */
public final class LoginOnStart extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LoginViewModel viewModel;

    public LoginOnStart(LoginViewModel viewModel, Continuation<? super LoginOnStart> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object collector, Object completion) {
        // Builds the instance directly instead of calling create, with the same result.
        return new LoginOnStart(this.viewModel, (Continuation) completion).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new LoginOnStart(this.viewModel, (Continuation) completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if resumed with a failure; the body then writes the state once and returns Unit
        // without suspending.
        ResultKt.throwOnFailure(result);
        viewModel.getState().setValue(viewModel.getCurrentState().login(SnsType.NONE));
        return Unit.INSTANCE;
    }
}
