/*
 * Suspend lambda for TalveZaViewModel that replaces the value of the view model's state flow with
 * logout() of the current state. invoke builds a fresh instance through create and runs its body
 * at once. The body has no suspension point and returns Unit.
 */
package app.talveza;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.coroutines.Continuation;

import com.zalrinex.garnevan.model.ui.my.TalveZaState;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * 로그아웃 코루틴 함수
 **/

@DebugMetadata(
        c = "com.zalrinex.garnevan.ui.my.TalveZaViewModel$onLogout$1",
        f = "TalveZaViewModel.kt",
        l = {},
        m = "invokeSuspend"
)
public final class ProtectorLogoutCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final TalveZaViewModel viewModel;

    public ProtectorLogoutCoroutine(TalveZaViewModel talveZaViewModel, Continuation<? super ProtectorLogoutCoroutine> continuation) {
        // Arity 2 matches Function2: a first argument plus the continuation.
        super(2, (Continuation) continuation);
        this.viewModel = talveZaViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // The first argument is dropped; only the view model and the new continuation carry over.
        return (Continuation)(new ProtectorLogoutCoroutine(this.viewModel, (Continuation)continuation));
    }

    @Override
    public final Object invoke(Object collector, Object continuation) {
        return ((ProtectorLogoutCoroutine) (Continuation) create(collector, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        MutableStateFlow state = this.viewModel.state;
        // Reads the current TalveZaState, then stores what its logout() returns as the flow's new
        // value.
        TalveZaState currentState = (TalveZaState)state.getValue();
        state.setValue(currentState.logout());
        return Unit.INSTANCE;
    }
}
