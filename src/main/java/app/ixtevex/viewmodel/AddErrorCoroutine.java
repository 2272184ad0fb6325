/*
 * Handles errors with three arguments: invoke takes the caught throwable as its second argument
 * and stores it on a new instance, then runs the body at once. The body logs the error under the
 * tag "isServiceYnCheck". It then replaces the view model's state with what tryError builds from
 * that throwable.
 */
package app.ixtevex.viewmodel;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function3;

import logging.Logger;

@DebugMetadata(c = "com.zalrinex.garnevan.ui.protector.review.profile.IxteVexViewModel$onAdd$4", f = "IxteVexViewModel.kt", l = {}, m = "invokeSuspend")
public final class AddErrorCoroutine extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    // Filled in by invoke just before invokeSuspend reads it; the constructor leaves it unset.
    public Throwable error;
    public final IxteVexViewModel viewModel;

    public AddErrorCoroutine(IxteVexViewModel ixteVexViewModel,
            Continuation<? super AddErrorCoroutine> continuation) {
        super(3, (Continuation) continuation);
        this.viewModel = ixteVexViewModel;
    }

    @Override
    public final Object invoke(Object collector, Object throwable, Object continuation) {
        AddErrorCoroutine coroutine = new AddErrorCoroutine(this.viewModel, (Continuation) continuation);
        // The cast throws ClassCastException if the second argument is not a Throwable; a null
        // passes through.
        coroutine.error = (Throwable) throwable;
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Throwable th = this.error;
        Logger.log(th, "isServiceYnCheck");
        IxteVexViewModel viewModel = this.viewModel;
        // The error state is derived from the current state, so tryError decides what the screen
        // keeps alongside the error.
        viewModel.mutableState.setValue(viewModel.getState().tryError(th));
        return Unit.INSTANCE;
    }
}
