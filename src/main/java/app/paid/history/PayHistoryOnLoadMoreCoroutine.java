package app.paid.history;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrinex.garnevan.model.ui.my.paid.history.PayHistoryState;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;

/**
 * Suspend lambda used when more pay history is requested. It sets the view model's state to the
 * Loading value captured at construction. It uses the Kotlin library types directly, and its
 * collector argument is a FlowCollector. invoke creates a new instance for the given continuation
 * and runs the body immediately.
 */
@DebugMetadata(c = "com.zalrinex.garnevan.ui.my.paid.history.PayHistoryViewModel$onLoadMore$2$1", f = "PayHistoryViewModel.kt", l = {}, m = "invokeSuspend")
public final class PayHistoryOnLoadMoreCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

	public final PayHistoryState.Loading loading;

	public final PayHistoryViewModel viewModel;

	@Override
	@Nullable
	public final Object invokeSuspend(@NonNull Object paramObject) {
		// Throws only if handed a failed Result. The Unit passed from invoke never is one.
		ResultKt.throwOnFailure(paramObject);
		viewModel.state.setValue(loading);

		return Unit.INSTANCE;
	}

	@Override
	@NonNull
	public final Continuation<Unit> create(@Nullable Object paramObject,
		@NonNull Continuation<?> paramContinuation) {
		// Coroutine machinery calls this to get an instance tied to a continuation; the first
		// argument plays no part.
		return (Continuation<Unit>) (Continuation) new PayHistoryOnLoadMoreCoroutine(viewModel, loading, (Continuation) paramContinuation);
	}

	@Override
	public final Object invoke(Object p0, Object p1) {
		Continuation completion = (Continuation) p1;
		FlowCollector collectorScope = (FlowCollector) p0;

		// No suspension point exists in the body, so this returns Unit synchronously.
		return (new PayHistoryOnLoadMoreCoroutine(viewModel, loading, completion)).invokeSuspend(Unit.INSTANCE);
	}

	public PayHistoryOnLoadMoreCoroutine(@NonNull PayHistoryViewModel viewModel, PayHistoryState.Loading loading, @Nullable Continuation<? super PayHistoryOnLoadMoreCoroutine> paramContinuation) {
		super(2, (Continuation) paramContinuation);
		this.viewModel = viewModel;
		this.loading = loading;
	}
}
