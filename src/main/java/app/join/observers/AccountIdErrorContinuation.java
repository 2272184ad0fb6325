/*
 * The error handler passed to catchFlow for the member id check: a three-argument suspend lambda
 * whose invoke builds a fresh instance on the given continuation and runs it at once. The caught
 * throwable, the second argument, is ignored, so a failed id check ends quietly with Unit.
 */
package app.join.observers;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

@DebugMetadata(c = "com.zalrinex.garnevan.ui.sign.join.AccountViewModel$onEditId$2$2", f = "AccountViewModel.kt", l = {}, m = "invokeSuspend")
public final class AccountIdErrorContinuation extends SuspendLambda implements Function3<Object, Object, Object, Object>
{
    public AccountIdErrorContinuation(final Continuation<? super AccountIdErrorContinuation> continuation) {
        super(3, (Continuation) continuation);
    }

    public final Object invoke(final Object o, final Object o2, final Object o3) {
        return new AccountIdErrorContinuation((Continuation<? super AccountIdErrorContinuation>)o3).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(final Object o) {
        // This passes because invoke resumes the lambda with Unit, which is not a failure result.
        ResultKt.throwOnFailure(o);
        return Unit.INSTANCE;
    }
}
