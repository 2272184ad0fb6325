/*
 * Error handler for MyCarerViewModel's logout, shaped as a three-argument suspend lambda taking
 * collector, throwable and continuation. It records the throwable on a fresh instance, then sets
 * the state flow to tryError of that throwable on the current state.
 */
package app.talveza;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.coroutines.Continuation;

import com.zalrinex.garnevan.model.ui.my.MyCarerState;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

/**
 * 로그아웃 실패시 핸들러 함수
 **/

@DebugMetadata(
        c = "com.zalrinex.garnevan.ui.my.MyCarerViewModel$onLogout$4",
        f = "MyCarerViewModel.kt",
        l = {},
        m = "invokeSuspend"
)
public final class CarerLogoutErrorHandler extends SuspendLambda implements Function3<Object, Object, Object, Object> {

    // Set by invoke on the new instance before that instance's body runs, and read by the body.
    public Throwable error;
    public final MyCarerViewModel viewModel;

    public CarerLogoutErrorHandler(MyCarerViewModel myCarerViewModel, Continuation<? super CarerLogoutErrorHandler> continuation) {
        super(3, (Continuation) continuation);
        this.viewModel = myCarerViewModel;
    }

    @Override
    public final Object invoke(Object collector, Object throwable, Object continuation) {
        // Each call writes only the new handler's error field; the collector argument is not used.
        CarerLogoutErrorHandler handler = new CarerLogoutErrorHandler(this.viewModel, (Continuation) continuation);
        handler.error = (Throwable) throwable;
        // The body's result is discarded and Unit is returned.
        handler.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Throwable error = this.error;
        MutableStateFlow state = this.viewModel.state;
        MyCarerState currentState = (MyCarerState)state.getValue();
        state.setValue(currentState.tryError(error));
        return Unit.INSTANCE;
    }
}
