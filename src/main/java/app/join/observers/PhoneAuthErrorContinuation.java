/*
 * Error handler for the phone authentication request flow: a three-argument suspend lambda that
 * takes the caught throwable as its second argument. invoke copies the throwable into a fresh
 * instance bound to the same view model and runs it at once. The error is logged under the tag
 * phoneCert and then folded into the auth state through tryError, so observers of authState
 * receive it.
 */
package app.join.observers;

import logging.Logger;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

@DebugMetadata(c = "com.zalrinex.garnevan.ui.sign.join.PhoneAuthViewModel$onReqAuth$2$4", f = "PhoneAuthViewModel.kt", l = {}, m = "invokeSuspend")
public final class PhoneAuthErrorContinuation extends SuspendLambda implements Function3<Object, Object, Object, Object>
{
    // Set only by invoke, before invokeSuspend runs; each caught error gets its own instance.
    public Throwable error;
    public final PhoneAuthViewModel viewModel;

    public PhoneAuthErrorContinuation(final PhoneAuthViewModel viewModel, final Continuation<? super PhoneAuthErrorContinuation> continuation) {
        super(3, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    public final Object invoke(final Object o, final Object o2, final Object o3) {
        final PhoneAuthErrorContinuation phoneAuthErrorContinuation = new PhoneAuthErrorContinuation(this.viewModel, (Continuation<? super PhoneAuthErrorContinuation>)o3);
        phoneAuthErrorContinuation.error = (Throwable)o2;
        return phoneAuthErrorContinuation.invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(final Object o) {
        ResultKt.throwOnFailure(o);
        final Throwable error = this.error;
        Logger.log(error, "phoneCert");
        final PhoneAuthViewModel viewModel = this.viewModel;
        viewModel.authState.setValue(viewModel.currentState().tryError(error));
        return Unit.INSTANCE;
    }
}
