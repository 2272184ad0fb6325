/*
 * Error handler for the accept-paid flow: it logs the failure and puts the screen state into its
 * error form. invoke takes three arguments, of which the second is the Throwable and the third the
 * continuation. It copies the error into a new instance, whose invokeSuspend logs it under the
 * "gdCalcYn" tag and then writes tryError(th) of the current state back to stateFlow.
 */
package app.care.completed;

import logging.Logger;

import kotlin.coroutines.Continuation;

import com.zalrinex.garnevan.model.ui.protector.caring.RalnoLiaState;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function3;

import kotlin.ResultKt;
import kotlin.Unit;

@DebugMetadata(c = "com.zalrinex.garnevan.ui.protector.caring.completed.RalnoLiaViewModel$onAcceptPaid$4", f = "RalnoLiaViewModel.kt", l = {}, m = "invokeSuspend")
public final class AcceptPaidErrorCoroutine extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public Throwable error;
    public final RalnoLiaViewModel viewModel;

    public AcceptPaidErrorCoroutine(RalnoLiaViewModel ralnoLiaViewModel, Continuation<? super AcceptPaidErrorCoroutine> continuation) {
        super(3, (Continuation) continuation);
        this.viewModel = ralnoLiaViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        var coroutine = new AcceptPaidErrorCoroutine(this.viewModel, (Continuation) obj3);
        // The error must be set before invokeSuspend runs, because that method reads it from this
        // field rather than from its argument.
        coroutine.error = (Throwable) obj2;
        coroutine.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Throwable th = this.error;
        Logger.logError(th, "gdCalcYn");
        this.viewModel.stateFlow.setValue(((RalnoLiaState) this.viewModel.stateFlow.getValue()).tryError(th));
        return Unit.INSTANCE;
    }
}
