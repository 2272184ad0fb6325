package app.paid.history;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import coroutineinternal.DebugMetadata;
import coroutineinternal.SuspendLambda;
import coroutines.Continuation;
import flow.CollectorScope;
import functions.Function3;
import helpers.ResultKt;
import logging.Logger;
import stdlib.Unit;

/**
 * Error handler for the pay-history load flow. It takes the collector, the thrown error and a
 * continuation, then logs the error under the tag paidList. It replaces the view model's state
 * with whatever currentState().tryError makes of that error.
 */
@DebugMetadata(c = "com.zalrinex.garnevan.ui.my.paid.history.PayHistoryViewModel$onLoad$2$4", f = "PayHistoryViewModel.kt", l = {}, m = "invokeSuspend")
public final class PayHistoryOnLoadErrorCoroutine extends SuspendLambda implements Function3 {

	public final PayHistoryViewModel viewModel;

	// Set by invoke after construction and before invokeSuspend runs; a new instance whose body
	// ran without it would pass null on.
	public Throwable error;

	@Override
	@Nullable
	public final Object invokeSuspend(@NonNull Object paramObject) {
		ResultKt.throwOnFailure(paramObject);

		Throwable err = error;

		Logger.log(err, "paidList");
		viewModel.state.setValue(viewModel.currentState().tryError(err));

		return Unit.INSTANCE;
	}

	@Override
	public final Object invoke(Object p0, Object p1, Object p2) {
		Continuation completion = (Continuation) p2;
		Throwable throwable = (Throwable) p1;
		CollectorScope collectorScope = (CollectorScope) p0;

		// A fresh instance is built per call, so errors from separate failures never share the
		// error field.
		PayHistoryOnLoadErrorCoroutine payHistoryOnLoadErrorCoroutine = new PayHistoryOnLoadErrorCoroutine(viewModel, completion);

		payHistoryOnLoadErrorCoroutine.error = throwable;

		return payHistoryOnLoadErrorCoroutine.invokeSuspend(Unit.INSTANCE);
	}

	public PayHistoryOnLoadErrorCoroutine(@NonNull PayHistoryViewModel viewModel, @Nullable Continuation<? super PayHistoryOnLoadErrorCoroutine> paramContinuation) {
		super(3, (Continuation) paramContinuation);
		this.viewModel = viewModel;
	}
}
