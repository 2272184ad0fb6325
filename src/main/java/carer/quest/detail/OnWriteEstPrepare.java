/*
 * Runs as the suspend lambda given to the estimate check's onStart. Each invoke builds a fresh
 * instance bound to the same view model and runs it at once. The state therefore switches to
 * writeEst() before the upstream flow is collected.
 */
package carer.quest.detail;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** onStart step of the estimate button's check: the screen enters loading for the estimate. */
public final class OnWriteEstPrepare extends SuspendLambda implements Function2<Object, Object, Object> {
    public final QstDetailViewModel viewModel;

    public OnWriteEstPrepare(QstDetailViewModel viewModel, Continuation<? super OnWriteEstPrepare> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // The coroutine machinery calls create to get a fresh copy. Like invoke, it ignores the
        // value and keeps only the view model.
        return (Continuation<Unit>) (Continuation) new OnWriteEstPrepare(viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object collector, Object completion) {
        return new OnWriteEstPrepare(viewModel, (Continuation) completion).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        viewModel.state.setValue(viewModel.getState().writeEst());
        return Unit.INSTANCE;
    }
}
