/*
 * Handles errors from the block flow: invoke copies the throwable passed as its second argument
 * onto a fresh instance and runs the body immediately. The body logs it under the tag
 * "blockMemberY". It then sets the view model's state to tryError applied to the current state
 * with that throwable. The whole run is synchronous and yields Unit.
 */
package app.ixtevex.viewmodel;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function3;

import logging.Logger;

@DebugMetadata(c = "com.zalrinex.garnevan.ui.protector.review.profile.IxteVexViewModel$onBlock$4", f = "IxteVexViewModel.kt", l = {}, m = "invokeSuspend")
public final class BlockErrorCoroutine extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    // Written only by invoke, right before invokeSuspend consumes it.
    public Throwable error;
    public final IxteVexViewModel viewModel;

    public BlockErrorCoroutine(IxteVexViewModel ixteVexViewModel,
            Continuation<? super BlockErrorCoroutine> continuation) {
        super(3, (Continuation) continuation);
        this.viewModel = ixteVexViewModel;
    }

    @Override
    public final Object invoke(Object collector, Object throwable, Object continuation) {
        BlockErrorCoroutine coroutine = new BlockErrorCoroutine(this.viewModel, (Continuation) continuation);
        // A non-Throwable argument makes this cast throw ClassCastException; null is allowed
        // through.
        coroutine.error = (Throwable) throwable;
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Throwable th = this.error;
        Logger.log(th, "blockMemberY");
        IxteVexViewModel viewModel = this.viewModel;
        // tryError works on the current state, so whatever it keeps from that state survives the
        // failure.
        viewModel.mutableState.setValue(viewModel.getState().tryError(th));
        return Unit.INSTANCE;
    }
}
