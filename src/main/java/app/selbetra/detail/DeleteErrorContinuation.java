package app.selbetra.detail;

import app.ui.form.ResultKt;

import continuations.Continuation;

import core.Unit;

import coroutines.DebugMetadata;
import coroutines.SuspendLambda;

import flow.CollectorScope;

import functions.Function3;

import logging.Logger;

/**
 * Catch action of the delete flow. It logs the error under the medicSelbeTraDetail tag and stores
 * it in state through tryError.
 */
@DebugMetadata(c = "com.zalrinex.garnevan.ui.carer.selbetra.detail.SelbeTraDetailViewModel$onDelete$4", f = "SelbeTraDetailViewModel.kt", l = {}, m = "invokeSuspend")
public final class DeleteErrorContinuation extends SuspendLambda implements Function3 {
    public Throwable error;
    public final SelbeTraDetailViewModel viewModel;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        CollectorScope collector = (CollectorScope) obj;
        Throwable th = (Throwable) obj2;
        Continuation continuation = (Continuation) obj3;
        DeleteErrorContinuation lambda = new DeleteErrorContinuation(this.viewModel, continuation);
        // The caught throwable travels on the fresh instance, because invokeSuspend only receives
        // Unit.
        lambda.error = th;
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Throwable error = this.error;
        Logger.log(error, "medicSelbeTraDetail");
        this.viewModel.state.setValue(this.viewModel.currentState().tryError(error));
        return Unit.INSTANCE;
    }

    public DeleteErrorContinuation(SelbeTraDetailViewModel selbeTraDetailViewModel, Continuation<? super DeleteErrorContinuation> continuation) {
        super(3, (Continuation) continuation);
        this.viewModel = selbeTraDetailViewModel;
    }
}
