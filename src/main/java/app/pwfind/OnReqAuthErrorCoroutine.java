/*
 * Catch stage of the password-find auth request. Invoke spawns a fresh step that carries the
 * caught throwable and runs its body synchronously. The body logs the throwable under a fixed tag
 * and turns the view model's state into its error form.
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

/**
 * Catch step of the auth request: logs the failure and sets the error state.
 */
@DebugMetadata(c = "com.zalrinex.garnevan.ui.sign.pwfind.PwFindViewModel$onReqAuth$2$4", f = "PwFindViewModel.kt", l = {}, m = "invokeSuspend")
public final class OnReqAuthErrorCoroutine extends SuspendLambda implements Function3<Object, Object, Object, Object> {

	public final PwFindViewModel viewModel;

	public Throwable error;

	@Override
	@Nullable
	public final Object invokeSuspend(@NonNull Object paramObject) {
		// Invoke always passes Unit here, so this throws only if the step is resumed with a
		// failure by some other path.
		ResultKt.throwOnFailure(paramObject);
		Logger.log(error, "phoneCertFindPw");
		// Writes through the state field but reads through getState(). The error form is derived
		// from the state current at this moment.
		viewModel.state.setValue(viewModel.getState().tryError(error));
		return Unit.INSTANCE;
	}

	@Override
	public final Object invoke(Object p0, Object p1, Object p2) {
		// p0, the collector, is not used. p2 becomes the new step's continuation, and p1 must be a
		// Throwable or the cast fails.
		OnReqAuthErrorCoroutine step = new OnReqAuthErrorCoroutine(viewModel, (Continuation) p2);
		step.error = (Throwable) p1;
		return step.invokeSuspend(Unit.INSTANCE);
	}

	public OnReqAuthErrorCoroutine(@NonNull PwFindViewModel viewModel, @Nullable Continuation<? super OnReqAuthErrorCoroutine> paramContinuation) {
		super(3, (Continuation) paramContinuation);
		this.viewModel = viewModel;
	}
}
