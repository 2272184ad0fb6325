/*
 * Error handler passed to catchFlow for the sign-out request flow. It logs the throwable under the
 * tag outMemberAct and sets the view model's state to the value the current state's tryError
 * returns for that error.
 */
package app.signout;

import logging.Logger;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

@DebugMetadata(c = "com.zalrinex.garnevan.ui.my.signout.SignOutViewModel$onOut$4", f = "SignOutViewModel.kt", l = {}, m = "invokeSuspend")
public final class OnOutErrorCoroutine extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public Throwable error;
    public final SignOutViewModel viewModel;

    public OnOutErrorCoroutine(SignOutViewModel signOutViewModel, Continuation<? super OnOutErrorCoroutine> continuation) {
        super(3, (Continuation) continuation);
        this.viewModel = signOutViewModel;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        ResultKt.throwOnFailure(object);
        // invoke sets this field before the body runs; an instance made only through the
        // constructor would pass a null throwable.
        Throwable error = this.error;
        Logger.exception(error, "outMemberAct");
        SignOutViewModel vm = this.viewModel;
        vm.state.setValue(vm.currentState().tryError(error));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        // The second argument is the caught throwable and the third is the continuation; the first
        // argument is ignored.
        OnOutErrorCoroutine onOutErrorCoroutine = new OnOutErrorCoroutine(this.viewModel, (Continuation) object3);
        onOutErrorCoroutine.error = (Throwable) object2;
        return onOutErrorCoroutine.invokeSuspend(Unit.INSTANCE);
    }
}
