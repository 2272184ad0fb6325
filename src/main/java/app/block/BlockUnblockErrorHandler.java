/*
 * Error handler of the unblock flow built in BlockResultHandler. Called with the collector, a
 * throwable and a continuation, it logs the throwable under the tag blockMemberN and sets the view
 * model's state to tryError of that throwable. This is the same recovery as the list-loading
 * handlers, with a different log tag.
 */
package app.block;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

import logging.Logger;

@DebugMetadata(c = "com.zalrinex.garnevan.ui.my.block.BlockViewModel$onUnblock$4", f = "BlockViewModel.kt", l = {}, m = "invokeSuspend")
public final class BlockUnblockErrorHandler extends SuspendLambda implements Function3<Object, Object, Object, Object> {

	public final BlockViewModel viewModel;

	// Written by invoke just before invokeSuspend reads it.
	public Throwable error;

	public BlockUnblockErrorHandler(BlockViewModel viewModel, Continuation<? super BlockUnblockErrorHandler> continuation) {
		super(3, (Continuation) continuation);
		this.viewModel = viewModel;
	}

	@Override
	public final Object invoke(Object obj, Object obj2, Object obj3) {
		// A new handler per error keeps each throwable in its own instance.
		BlockUnblockErrorHandler blockUnblockErrorHandler = new BlockUnblockErrorHandler(this.viewModel, (Continuation) obj3);
		blockUnblockErrorHandler.error = (Throwable) obj2;
		Unit unit = Unit.INSTANCE;
		blockUnblockErrorHandler.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		ResultKt.throwOnFailure(obj);
		Throwable th = this.error;
		// The distinct tag separates unblock failures from list-load failures in the log.
		Logger.error(th, "blockMemberN");
		BlockViewModel blockViewModel = this.viewModel;
		blockViewModel.state.setValue(blockViewModel.getState().tryError(th));
		return Unit.INSTANCE;
	}
}
