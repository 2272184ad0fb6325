/*
 * Error handler for TalveZaViewModel's logout, shaped as a three-argument suspend lambda taking
 * collector, throwable and continuation. It records the throwable on a fresh instance and logs it.
 * It then sets the state flow to tryError of that throwable on the current state.
 */
package app.talveza;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.coroutines.Continuation;

import com.zalrinex.garnevan.model.ui.my.TalveZaState;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import logging.Logger;
import kotlin.Unit;

/**
 * 로그아웃 실패시 핸들러 함수
 **/

@DebugMetadata(
        c = "com.zalrinex.garnevan.ui.my.TalveZaViewModel$onLogout$4",
        f = "TalveZaViewModel.kt",
        l = {},
        m = "invokeSuspend"
)
public final class ProtectorLogoutErrorHandler extends SuspendLambda implements Function3<Object, Object, Object, Object> {

    // Set by invoke on the new instance before that instance's body runs, and read by the body.
    public Throwable error;
    public final TalveZaViewModel viewModel;

    public ProtectorLogoutErrorHandler(TalveZaViewModel talveZaViewModel, Continuation<? super ProtectorLogoutErrorHandler> continuation) {
        super(3, (Continuation) continuation);
        this.viewModel = talveZaViewModel;
    }

    @Override
    public final Object invoke(Object collector, Object throwable, Object continuation) {
        // Each call writes only the new handler's error field; the collector argument is not used.
        ProtectorLogoutErrorHandler handler = new ProtectorLogoutErrorHandler(this.viewModel, (Continuation) continuation);
        handler.error = (Throwable) throwable;
        // The body's result is discarded and Unit is returned.
        handler.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {

        Throwable error = this.error;
        // The throwable is logged under the "logout" tag before the state changes.
        Logger.exception(error, "logout");

        MutableStateFlow state = this.viewModel.state;
        TalveZaState currentState = (TalveZaState)state.getValue();
        state.setValue(currentState.tryError(error));
        return Unit.INSTANCE;
    }
}
