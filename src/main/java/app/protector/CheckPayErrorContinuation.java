/*
 * Logs a failure raised while checking a payment under the tag "checkGoingPay", and changes no
 * state. Each invoke builds a fresh instance, stores the throwable in L$0 and runs the body at
 * once.
 */
package app.protector;

import logging.Logger;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

@DebugMetadata(c = "com.zalrinex.garnevan.ui.protector.ProtectorViewModel$onCheckPay$3", f = "ProtectorViewModel.kt", l = {}, m = "invokeSuspend")
public final class CheckPayErrorContinuation extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public Throwable L$0;

    public CheckPayErrorContinuation(Continuation continuation) {
        super(3, continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        ResultKt.throwOnFailure(object);
        Logger.logError(this.L$0, "checkGoingPay");
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object th, Object object) {
        // Only the throwable (second argument) and the continuation (third) are used; the first
        // argument is ignored.
        CheckPayErrorContinuation checkPayErrorContinuation = new CheckPayErrorContinuation((Continuation) object);
        checkPayErrorContinuation.L$0 = (Throwable) th;
        return checkPayErrorContinuation.invokeSuspend(Unit.INSTANCE);
    }
}
