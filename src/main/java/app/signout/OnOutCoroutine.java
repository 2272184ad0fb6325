/*
 * Runs as the onStart step of the sign-out request flow: before the request is collected, it
 * replaces the view model's state with the value returned by the current state's signOut().
 */
package app.signout;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.zalrinex.garnevan.ui.my.signout.SignOutViewModel$onOut$1", f = "SignOutViewModel.kt", l = {}, m = "invokeSuspend")
public final class OnOutCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SignOutViewModel viewModel;

    public OnOutCoroutine(SignOutViewModel signOutViewModel, Continuation<? super OnOutCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = signOutViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object object, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new OnOutCoroutine(this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Builds a fresh instance bound to the same view model and runs its body at once with
        // Unit; the body never suspends, so it completes within this call.
        return ((OnOutCoroutine) (Continuation) create(object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // Rethrows if the coroutine was resumed with a failure result.
        ResultKt.throwOnFailure(object);
        SignOutViewModel vm = this.viewModel;
        vm.state.setValue(vm.currentState().signOut());
        return Unit.INSTANCE;
    }
}
