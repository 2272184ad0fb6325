/*
 * Error handler wired into the load-more flow chain in BlockScrollListener. It is called with the
 * collector, the throwable and a continuation. It logs the throwable with the tag blockMemberList,
 * the same tag as the initial load, and replaces the view model's state with tryError of that
 * throwable.
 */
package app.block;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

import logging.Logger;

@DebugMetadata(c = "com.zalrinex.garnevan.ui.my.block.BlockViewModel$onLoadMore$2$4", f = "BlockViewModel.kt", l = {}, m = "invokeSuspend")
public final class BlockLoadMoreErrorHandler extends SuspendLambda implements Function3<Object, Object, Object, Object> {

	public final BlockViewModel viewModel;

	// Filled by invoke right before invokeSuspend, which is its only reader.
	public Throwable error;

	public BlockLoadMoreErrorHandler(BlockViewModel viewModel, Continuation<? super BlockLoadMoreErrorHandler> continuation) {
		super(3, (Continuation) continuation);
		this.viewModel = viewModel;
	}

	@Override
	public final Object invoke(Object obj, Object obj2, Object obj3) {
		// One handler instance per error, so the error field is never shared between calls.
		BlockLoadMoreErrorHandler blockLoadMoreErrorHandler = new BlockLoadMoreErrorHandler(this.viewModel, (Continuation) obj3);
		blockLoadMoreErrorHandler.error = (Throwable) obj2;
		Unit unit = Unit.INSTANCE;
		blockLoadMoreErrorHandler.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		ResultKt.throwOnFailure(obj);
		Throwable th = this.error;
		Logger.error(th, "blockMemberList");
		BlockViewModel blockViewModel = this.viewModel;
		// The error state is derived from the state current when the failure arrives.
		blockViewModel.state.setValue(blockViewModel.getState().tryError(th));
		return Unit.INSTANCE;
	}
}
