/*
 * Runs as the suspend lambda given to the estimate check's catch. invoke builds a fresh instance
 * that holds the thrown error and runs it at once. invokeSuspend logs the error and replaces the
 * view model's state with the value tryError builds from the current state and that error.
 */
package carer.quest.detail;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

import logging.Logger;

/** catch step of the estimate button's check: the failure becomes an error state. */
public final class OnWriteEstError extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final QstDetailViewModel viewModel;
    public Throwable error;

    public OnWriteEstError(QstDetailViewModel viewModel, Continuation<? super OnWriteEstError> continuation) {
        super(3, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object collector, Object throwable, Object completion) {
        // The collector argument is never used, so nothing is emitted after the failure.
        OnWriteEstError step = new OnWriteEstError(viewModel, (Continuation) completion);
        step.error = (Throwable) throwable;
        return step.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Logger.e(error, "medicCertifiCheckTwo");
        viewModel.state.setValue(viewModel.getState().tryError(error));
        return Unit.INSTANCE;
    }
}
