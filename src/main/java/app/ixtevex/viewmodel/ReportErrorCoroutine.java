/*
 * Handles errors from the report flow: invoke stores its second argument as the error on a new
 * instance and runs the body at once. The body logs it with the tag "regReviewSingo". It then
 * publishes tryError of the current state with that throwable. The run is synchronous and returns
 * Unit.
 */
package app.ixtevex.viewmodel;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function3;

import logging.Logger;

@DebugMetadata(c = "com.zalrinex.garnevan.ui.protector.review.profile.IxteVexViewModel$onReport$4", f = "IxteVexViewModel.kt", l = {}, m = "invokeSuspend")
public final class ReportErrorCoroutine extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    // Assigned only in invoke, immediately before invokeSuspend reads it.
    public Throwable error;
    public final IxteVexViewModel viewModel;

    public ReportErrorCoroutine(IxteVexViewModel ixteVexViewModel,
            Continuation<? super ReportErrorCoroutine> continuation) {
        super(3, (Continuation) continuation);
        this.viewModel = ixteVexViewModel;
    }

    @Override
    public final Object invoke(Object collector, Object throwable, Object continuation) {
        ReportErrorCoroutine coroutine = new ReportErrorCoroutine(this.viewModel, (Continuation) continuation);
        // Throws ClassCastException if the argument is not a Throwable; null is not rejected here.
        coroutine.error = (Throwable) throwable;
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Throwable th = this.error;
        Logger.log(th, "regReviewSingo");
        IxteVexViewModel viewModel = this.viewModel;
        // The error state is built from the current state, so tryError controls what is kept from
        // it.
        viewModel.mutableState.setValue(viewModel.getState().tryError(th));
        return Unit.INSTANCE;
    }
}
