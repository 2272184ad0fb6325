/*
 * Failure handler for the password change flow. invoke stores the thrown error on a fresh instance
 * and runs its body. The body logs the error under the tag changeMemberPw and sets the view
 * model's state to getState().tryError(error).
 */
package app.pwfind;

import pwfind.PwFindViewModel;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.jvm.functions.Function3;
import kotlin.ResultKt;
import logging.Logger;
import kotlin.Unit;

@DebugMetadata(c = "com.zalrinex.garnevan.ui.sign.pwfind.PwFindViewModel$onChange$4", f = "PwFindViewModel.kt", l = {}, m = "invokeSuspend")
public final class PwFindChangeErrorCoroutine extends SuspendLambda implements Function3<Object, Object, Object, Object> {

	public final PwFindViewModel viewModel;

	// Written by invoke before invokeSuspend; the body reads it once into a local.
	public Throwable error;

	@Override
	@Nullable
	public final Object invokeSuspend(@NonNull Object paramObject) {
		ResultKt.throwOnFailure(paramObject);

		Throwable err = error;

		Logger.log(err, "changeMemberPw");
		// The error state is derived from the state current when the failure arrives.
		viewModel.state.setValue(viewModel.getState().tryError(err));

		return Unit.INSTANCE;
	}

	@Override
	public final Object invoke(Object p0, Object p1, Object p2) {
		Continuation completion = (Continuation) p2;
		Throwable throwable = (Throwable) p1;
		FlowCollector collectorScope = (FlowCollector) p0;

		PwFindChangeErrorCoroutine pwFindChangeErrorCoroutine = new PwFindChangeErrorCoroutine(viewModel, completion);

		pwFindChangeErrorCoroutine.error = throwable;

		return pwFindChangeErrorCoroutine.invokeSuspend(Unit.INSTANCE);
	}

	public PwFindChangeErrorCoroutine(@NonNull PwFindViewModel viewModel, @Nullable Continuation<? super PwFindChangeErrorCoroutine> paramContinuation) {
		super(3, (Continuation) paramContinuation);
		this.viewModel = viewModel;
	}
}
