/*
 * Suspend lambda that moves the pay-history view model into a Loading state. The Loading value and
 * the view model are captured at construction, and the block body only stores that value into the
 * model's state. invoke and create each build a fresh instance bound to the given continuation.
 */
package app.paid.history;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrinex.garnevan.model.ui.my.paid.history.PayHistoryState;

import coroutineinternal.DebugMetadata;
import coroutineinternal.SuspendLambda;
import coroutines.Continuation;
import flow.CollectorScope;
import functions.Function2;
import helpers.ResultKt;
import stdlib.Unit;

@DebugMetadata(c = "com.zalrinex.garnevan.ui.my.paid.history.PayHistoryViewModel$onLoad$2$1", f = "PayHistoryViewModel.kt", l = {}, m = "invokeSuspend")
public final class PayHistoryOnLoadCoroutine extends SuspendLambda implements Function2 {

	public final PayHistoryState.Loading loading;

	public final PayHistoryViewModel viewModel;

	@Override
	@Nullable
	public final Object invokeSuspend(@NonNull Object paramObject) {
		// Rethrows if the incoming value is a failed Result. invoke passes Unit, so that path
		// never throws here.
		ResultKt.throwOnFailure(paramObject);
		viewModel.state.setValue(loading);

		return Unit.INSTANCE;
	}

	@Override
	@NonNull
	public final Continuation<Unit> create(@Nullable Object paramObject,
		@NonNull Continuation<?> paramContinuation) {
		// The first argument is ignored; only the continuation is carried into the new instance.
		return (Continuation<Unit>) (Continuation) new PayHistoryOnLoadCoroutine(viewModel, loading, (Continuation) paramContinuation);
	}

	@Override
	public final Object invoke(Object p0, Object p1) {
		Continuation completion = (Continuation) p1;
		CollectorScope collectorScope = (CollectorScope) p0;

		// Runs the body at once on a new instance. Since nothing suspends, the returned value is
		// Unit.
		return (new PayHistoryOnLoadCoroutine(viewModel, loading, completion)).invokeSuspend(Unit.INSTANCE);
	}

	public PayHistoryOnLoadCoroutine(@NonNull PayHistoryViewModel viewModel, PayHistoryState.Loading loading, @Nullable Continuation<? super PayHistoryOnLoadCoroutine> paramContinuation) {
		super(2, (Continuation) paramContinuation);
		this.viewModel = viewModel;
		this.loading = loading;
	}
}
