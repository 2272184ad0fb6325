/*
 * Suspend lambda for the password change step. It replaces the view model's state with
 * getState().change() when invoked. invoke builds a new instance for the given continuation and
 * runs the body at once, and create does the same for the coroutine machinery. Neither uses the
 * collector argument.
 */
package app.pwfind;

import pwfind.PwFindViewModel;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;

@DebugMetadata(c = "com.zalrinex.garnevan.ui.sign.pwfind.PwFindViewModel$onChange$1", f = "PwFindViewModel.kt", l = {}, m = "invokeSuspend")
public final class PwFindChangeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

	public final PwFindViewModel viewModel;

	@Override
	@Nullable
	public final Object invokeSuspend(@NonNull Object paramObject) {
		// Throws only if the resumed value is a failed Result, never for the Unit passed by
		// invoke.
		ResultKt.throwOnFailure(paramObject);
		// The new state is computed from the state held at call time, so calls made in turn build
		// on each other's results.
		viewModel.state.setValue(viewModel.getState().change());

		return Unit.INSTANCE;
	}

	@Override
	@NonNull
	public final Continuation<Unit> create(@Nullable Object paramObject,
		@NonNull Continuation<?> paramContinuation) {
		return (Continuation<Unit>) (Continuation) new PwFindChangeCoroutine(viewModel, (Continuation) paramContinuation);
	}

	@Override
	public final Object invoke(Object p0, Object p1) {
		Continuation completion = (Continuation) p1;
		FlowCollector collectorScope = (FlowCollector) p0;

		return (new PwFindChangeCoroutine(viewModel, completion)).invokeSuspend(Unit.INSTANCE);
	}

	public PwFindChangeCoroutine(@NonNull PwFindViewModel viewModel, @Nullable Continuation<? super PwFindChangeCoroutine> paramContinuation) {
		super(2, (Continuation) paramContinuation);
		this.viewModel = viewModel;
	}
}
