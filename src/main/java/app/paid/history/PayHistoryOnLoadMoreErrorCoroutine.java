package app.paid.history;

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
 * Handles a failure of the load-more flow. invoke receives the collector, the error and a
 * continuation. It builds a new instance, stores the error on it and runs the body, which logs the
 * error with the tag paidList. The body then sets the view model's state to
 * currentState().tryError(error).
 */
@DebugMetadata(c = "com.zalrinex.garnevan.ui.my.paid.history.PayHistoryViewModel$onLoadMore$2$4", f = "PayHistoryViewModel.kt", l = {}, m = "invokeSuspend")
public final class PayHistoryOnLoadMoreErrorCoroutine extends SuspendLambda implements Function3<Object, Object, Object, Object> {

	public final PayHistoryViewModel viewModel;

	// Must be assigned before invokeSuspend; invoke does so between construction and the call.
	public Throwable error;

	@Override
	@Nullable
	public final Object invokeSuspend(@NonNull Object paramObject) {
		ResultKt.throwOnFailure(paramObject);

		Throwable err = error;

		Logger.log(err, "paidList");
		// currentState is read at failure time, so the error state is derived from whatever state
		// the model holds then.
		viewModel.state.setValue(viewModel.currentState().tryError(err));

		return Unit.INSTANCE;
	}

	@Override
	public final Object invoke(Object p0, Object p1, Object p2) {
		Continuation completion = (Continuation) p2;
		Throwable throwable = (Throwable) p1;
		FlowCollector collectorScope = (FlowCollector) p0;

		PayHistoryOnLoadMoreErrorCoroutine payHistoryOnLoadMoreErrorCoroutine = new PayHistoryOnLoadMoreErrorCoroutine(viewModel, completion);

		payHistoryOnLoadMoreErrorCoroutine.error = throwable;

		return payHistoryOnLoadMoreErrorCoroutine.invokeSuspend(Unit.INSTANCE);
	}

	public PayHistoryOnLoadMoreErrorCoroutine(@NonNull PayHistoryViewModel viewModel, @Nullable Continuation<? super PayHistoryOnLoadMoreErrorCoroutine> paramContinuation) {
		super(3, (Continuation) paramContinuation);
		this.viewModel = viewModel;
	}
}
