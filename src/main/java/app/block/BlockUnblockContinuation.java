/*
 * Start step of the unblock flow built in BlockResultHandler. When the flow starts, it replaces
 * the view model's state with the result of unblock() on the current state, before the unblock
 * request is collected. invoke and create plus invokeSuspend reach the same state update.
 */
package app.block;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.FlowCollector;

@DebugMetadata(c = "com.zalrinex.garnevan.ui.my.block.BlockViewModel$onUnblock$1", f = "BlockViewModel.kt", l = {}, m = "invokeSuspend")
public final class BlockUnblockContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

	public final BlockViewModel viewModel;

	public BlockUnblockContinuation(BlockViewModel viewModel, Continuation<? super BlockUnblockContinuation> continuation) {
		super(2, (Continuation) continuation);
		this.viewModel = viewModel;
	}

	@Override
	public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
		// Each start gets a fresh instance bound to the same view model.
		return (Continuation<Unit>) (Continuation) new BlockUnblockContinuation(this.viewModel, (Continuation) continuation);
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		FlowCollector collector = (FlowCollector) obj;
		Continuation continuation = (Continuation) obj2;
		// The collector is not used; a new instance runs invokeSuspend at once with Unit, without
		// suspending.
		BlockUnblockContinuation blockUnblockContinuation = new BlockUnblockContinuation(this.viewModel, continuation);
		Unit unit = Unit.INSTANCE;
		blockUnblockContinuation.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		ResultKt.throwOnFailure(obj);
		BlockViewModel blockViewModel = this.viewModel;
		// Derived from the state current at flow start, not from a state captured when the flow
		// was built.
		blockViewModel.state.setValue(blockViewModel.getState().unblock());
		return Unit.INSTANCE;
	}
}
