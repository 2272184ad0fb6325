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
 * Catch step of the load-more flow: logs under the same tag as the first load and sets the error
 * state.
 */
@DebugMetadata(c = "com.zalrinex.garnevan.ui.my.paid.history.PayHistoryViewModel$onLoadMore$2$4", f = "PayHistoryViewModel.kt", l = {}, m = "invokeSuspend")
public final class PayHistoryOnLoadMoreErrorCoroutine extends SuspendLambda implements Function3 {

	public final PayHistoryViewModel viewModel;

	public Throwable error;

	@Override
	@Nullable
	public final Object invokeSuspend(@NonNull Object paramObject) {
		ResultKt.throwOnFailure(paramObject);

		// Holds the error stored by invoke; it is null if this instance was not made through
		// invoke.
		Throwable err = error;

		Logger.log(err, "paidList");
		// The error state comes from the current state, so items already shown can be kept by
		// tryError.
		viewModel.state.setValue(viewModel.currentState().tryError(err));

		return Unit.INSTANCE;
	}

	@Override
	public final Object invoke(Object p0, Object p1, Object p2) {
		Continuation completion = (Continuation) p2;
		Throwable throwable = (Throwable) p1;
		CollectorScope collectorScope = (CollectorScope) p0;

		PayHistoryOnLoadMoreErrorCoroutine payHistoryOnLoadMoreErrorCoroutine = new PayHistoryOnLoadMoreErrorCoroutine(viewModel, completion);

		// The throwable goes on the instance because invokeSuspend only gets the resume value.
		payHistoryOnLoadMoreErrorCoroutine.error = throwable;

		return payHistoryOnLoadMoreErrorCoroutine.invokeSuspend(Unit.INSTANCE);
	}

	public PayHistoryOnLoadMoreErrorCoroutine(@NonNull PayHistoryViewModel viewModel, @Nullable Continuation<? super PayHistoryOnLoadMoreErrorCoroutine> paramContinuation) {
		super(3, (Continuation) paramContinuation);
		this.viewModel = viewModel;
	}
}
