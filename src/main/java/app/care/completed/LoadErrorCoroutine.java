/*
 * Failure handler for the load flow, run with the caught Throwable as its second argument and the
 * continuation as its third. invoke hands the error to a fresh instance, whose invokeSuspend logs
 * it under the "goingCareDetail" tag. It then stores tryError(th) of the current RalnoLiaState in
 * stateFlow, so the screen's state records the failure.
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

@DebugMetadata(c = "com.zalrinex.garnevan.ui.protector.caring.completed.RalnoLiaViewModel$onLoad$4", f = "RalnoLiaViewModel.kt", l = {}, m = "invokeSuspend")
public final class LoadErrorCoroutine extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public Throwable error;
    public final RalnoLiaViewModel viewModel;

    public LoadErrorCoroutine(RalnoLiaViewModel ralnoLiaViewModel, Continuation<? super LoadErrorCoroutine> continuation) {
        super(3, (Continuation) continuation);
        this.viewModel = ralnoLiaViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        var coroutine = new LoadErrorCoroutine(this.viewModel, (Continuation) obj3);
        coroutine.error = (Throwable) obj2;
        coroutine.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows only when the coroutine itself is resumed with a failure; the handled error
        // comes from the field, not from obj.
        ResultKt.throwOnFailure(obj);
        Throwable th = this.error;
        Logger.logError(th, "goingCareDetail");
        this.viewModel.stateFlow.setValue(((RalnoLiaState) this.viewModel.stateFlow.getValue()).tryError(th));
        return Unit.INSTANCE;
    }
}
