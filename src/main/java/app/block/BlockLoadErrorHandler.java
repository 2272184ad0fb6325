/*
 * Three-argument suspend lambda taking a collector, a throwable and a continuation, used as an
 * error handler for loading the block list. It logs the throwable under the tag blockMemberList
 * and moves the view model's state to whatever tryError returns for it.
 */
package app.block;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

import logging.Logger;

@DebugMetadata(c = "com.zalrinex.garnevan.ui.my.block.BlockViewModel$onLoad$2$4", f = "BlockViewModel.kt", l = {}, m = "invokeSuspend")
public final class BlockLoadErrorHandler extends SuspendLambda implements Function3<Object, Object, Object, Object> {

	public final BlockViewModel viewModel;

	// Set by invoke just before invokeSuspend runs; the handler reads it only there.
	public Throwable error;

	public BlockLoadErrorHandler(BlockViewModel viewModel, Continuation<? super BlockLoadErrorHandler> continuation) {
		super(3, (Continuation) continuation);
		this.viewModel = viewModel;
	}

	@Override
	public final Object invoke(Object obj, Object obj2, Object obj3) {
		// A fresh handler is made per error, so separate failures never share the error field.
		BlockLoadErrorHandler blockLoadErrorHandler = new BlockLoadErrorHandler(this.viewModel, (Continuation) obj3);
		blockLoadErrorHandler.error = (Throwable) obj2;
		Unit unit = Unit.INSTANCE;
		blockLoadErrorHandler.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		ResultKt.throwOnFailure(obj);
		Throwable th = this.error;
		Logger.error(th, "blockMemberList");
		BlockViewModel blockViewModel = this.viewModel;
		// tryError is applied to the state current at the time of the error, not to a state
		// captured earlier.
		blockViewModel.state.setValue(blockViewModel.getState().tryError(th));
		return Unit.INSTANCE;
	}
}
