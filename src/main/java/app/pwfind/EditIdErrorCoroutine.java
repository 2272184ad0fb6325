/*
 * Error handler for the id-check flow of the password-find screen. It has a collector, error and
 * continuation arity of three, like the other error handlers here, but it neither logs the error
 * nor touches any state; it only completes with Unit.
 */
package app.pwfind;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.jvm.functions.Function3;
import kotlin.ResultKt;
import kotlin.Unit;

@DebugMetadata(c = "com.zalrinex.garnevan.ui.sign.pwfind.PwFindViewModel$onEditId$2$2", f = "PwFindViewModel.kt", l = {}, m = "invokeSuspend")
public final class EditIdErrorCoroutine extends SuspendLambda implements Function3<Object, Object, Object, Object> {

	@Override
	@Nullable
	public final Object invokeSuspend(@NonNull Object paramObject) {
		// Throws only when handed a failed Result; invoke always passes Unit.
		ResultKt.throwOnFailure(paramObject);

		return Unit.INSTANCE;
	}

	@Override
	public final Object invoke(Object p0, Object p1, Object p2) {
		Continuation completion = (Continuation) p2;
		Throwable throwable = (Throwable) p1;
		FlowCollector collectorScope = (FlowCollector) p0;

		//  the error is dropped
		return (new EditIdErrorCoroutine(completion)).invokeSuspend(Unit.INSTANCE);
	}

	public EditIdErrorCoroutine(@Nullable Continuation<? super EditIdErrorCoroutine> paramContinuation) {
		super(3, (Continuation) paramContinuation);
	}
}
