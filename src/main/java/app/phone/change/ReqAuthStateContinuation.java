/*
 * A two-argument function object that calls reqAuthState with the view model and the ReqIng state
 * it was built with, then returns Unit without suspending.
 */
package app.phone.change;

import com.zalrinex.garnevan.model.ui.my.phone.PhoneChangeState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Start step of the auth number request (ClickRouter): clears the entered code and sets the
 * requesting state.
 */
public final class ReqAuthStateContinuation implements Function2<Object, Object, Object> {
    public final PhoneChangeViewModel viewModel;
    public final PhoneChangeState.ReqIng reqIng;

    public ReqAuthStateContinuation(PhoneChangeViewModel viewModel, PhoneChangeState.ReqIng reqIng, Continuation<?> continuation) {
        this.viewModel = viewModel;
        this.reqIng = reqIng;
    }

    @Override
    public final Object invoke(Object collector, Object continuation) {
        // Neither the collector nor the continuation is used; only the stored view model and state
        // matter.
        ReqAuthStateContinuationKt.reqAuthState(viewModel, reqIng);
        return Unit.INSTANCE;
    }
}
