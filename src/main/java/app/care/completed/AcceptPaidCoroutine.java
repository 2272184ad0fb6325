/*
 * Coroutine body that moves the view model's screen state into its accepted-paid form. invoke
 * builds a fresh instance bound to the same view model and runs invokeSuspend at once.
 * invokeSuspend reads the current RalnoLiaState from stateFlow, applies acceptIngPaid() and writes
 * the result back, without suspending.
 */
package app.care.completed;

import kotlin.coroutines.Continuation;

import com.zalrinex.garnevan.model.ui.protector.caring.RalnoLiaState;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;
import kotlin.Unit;

@DebugMetadata(c = "com.zalrinex.garnevan.ui.protector.caring.completed.RalnoLiaViewModel$onAcceptPaid$1", f = "RalnoLiaViewModel.kt", l = {}, m = "invokeSuspend")
public final class AcceptPaidCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RalnoLiaViewModel viewModel;

    public AcceptPaidCoroutine(RalnoLiaViewModel ralnoLiaViewModel, Continuation<? super AcceptPaidCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = ralnoLiaViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Called to get a new instance for a run; the first argument is ignored, and only the view
        // model and the completion are carried over.
        return (Continuation<Unit>) (Continuation) new AcceptPaidCoroutine(this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        AcceptPaidCoroutine coroutine = new AcceptPaidCoroutine(this.viewModel, (Continuation) obj2);
        coroutine.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        this.viewModel.stateFlow.setValue(((RalnoLiaState) this.viewModel.stateFlow.getValue()).acceptIngPaid());
        return Unit.INSTANCE;
    }
}
