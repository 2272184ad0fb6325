/*
 * Runs as the error step of the delete flow, as a three-argument suspend lambda. invoke receives
 * the collector, the thrown error and a continuation. It builds a fresh instance bound to the same
 * view model, stores the error in it and runs invokeSuspend directly.
 */
package app.selbetra.detail;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.jvm.functions.Function3;

import logging.Logger;

/**
 * Catch action of the delete flow. It logs the error under the medicSelbeTraDetail tag and stores
 * it in state through tryError.
 */
@DebugMetadata(c = "com.zalrinex.garnevan.ui.carer.selbetra.detail.SelbeTraDetailViewModel$onDelete$4", f = "SelbeTraDetailViewModel.kt", l = {}, m = "invokeSuspend")
public final class DeleteErrorContinuation extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    // Set by invoke on the fresh instance before invokeSuspend reads it; an instance made only by
    // the constructor holds null here.
    public Throwable error;
    public final SelbeTraDetailViewModel viewModel;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        FlowCollector collector = (FlowCollector) obj;
        Throwable th = (Throwable) obj2;
        Continuation continuation = (Continuation) obj3;
        // A new instance per call leaves the instance handed to catchFlow with no error stored in
        // it.
        DeleteErrorContinuation lambda = new DeleteErrorContinuation(this.viewModel, continuation);
        lambda.error = th;
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the lambda was resumed with a failure result instead of a value.
        ResultKt.throwOnFailure(obj);
        Throwable error = this.error;
        Logger.log(error, "medicSelbeTraDetail");
        this.viewModel.state.setValue(this.viewModel.currentState().tryError(error));
        return Unit.INSTANCE;
    }

    public DeleteErrorContinuation(SelbeTraDetailViewModel selbeTraDetailViewModel, Continuation<? super DeleteErrorContinuation> continuation) {
        // Arity 3 matches the Function3 signature that invoke implements.
        super(3, (Continuation) continuation);
        this.viewModel = selbeTraDetailViewModel;
    }
}
