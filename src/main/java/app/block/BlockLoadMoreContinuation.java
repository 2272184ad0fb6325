/*
 * Start action for the load-more flow built in BlockScrollListener. Before the page request runs,
 * it publishes the loading state that listener obtained from loadMore, so the UI reflects the
 * pending page. invoke writes the state directly and returns Unit; create plus invokeSuspend does
 * the same write through the coroutine path.
 */
package app.block;

import com.zalrinex.garnevan.model.ui.my.block.BlockState;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.FlowCollector;

@DebugMetadata(c = "com.zalrinex.garnevan.ui.my.block.BlockViewModel$onLoadMore$2$1", f = "BlockViewModel.kt", l = {}, m = "invokeSuspend")
public final class BlockLoadMoreContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

	public final BlockViewModel viewModel;
	// The state returned by loadMore; its page list also supplied the page number and page size of
	// the request this action precedes.
	public final BlockState.Loading loadingState;

	public BlockLoadMoreContinuation(BlockViewModel viewModel, BlockState.Loading loading, Continuation<? super BlockLoadMoreContinuation> continuation) {
		super(2, (Continuation) continuation);
		this.viewModel = viewModel;
		this.loadingState = loading;
	}

	@Override
	public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
		// Each new start gets a copy with the same view model and loading state.
		return (Continuation<Unit>) (Continuation) new BlockLoadMoreContinuation(this.viewModel, this.loadingState, (Continuation) continuation);
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		FlowCollector collector = (FlowCollector) obj;
		Continuation continuation = (Continuation) obj2;
		BlockViewModel viewModel = this.viewModel;
		BlockState.Loading loading = this.loadingState;
		new BlockLoadMoreContinuation(viewModel, loading, continuation);
		Unit unit = Unit.INSTANCE;
		ResultKt.throwOnFailure(unit);
		// Runs without suspending, so the state is set before the upstream request is collected.
		viewModel.state.setValue(loading);
		return unit;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		// Rethrows a failed resume result before any state change.
		ResultKt.throwOnFailure(obj);
		this.viewModel.state.setValue(this.loadingState);
		return Unit.INSTANCE;
	}
}
