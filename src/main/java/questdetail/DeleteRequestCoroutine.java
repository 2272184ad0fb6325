/*
 * Coroutine body that replaces the view model's state with delete() applied to the current state.
 * invoke and create each build a fresh instance bound to the same view model and the given
 * continuation. invoke runs the body at once and returns Unit, while create only returns the new
 * instance for the coroutine machinery to start.
 */
package questdetail;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.MutableStateFlow;

import com.zalrinex.garnevan.model.ui.protector.quest.detail.QstDetailState;

@DebugMetadata(c = "com.zalrinex.garnevan.ui.protector.quest.detail.QstDetailViewModel$onDelete$1", f = "QstDetailViewModel.kt", l = {}, m = "invokeSuspend")
public final class DeleteRequestCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final QstDetailViewModel viewModel;

    public DeleteRequestCoroutine(QstDetailViewModel qstDetailViewModel, Continuation<? super DeleteRequestCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = qstDetailViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is ignored.
        Continuation continuation = (Continuation) obj2;
        DeleteRequestCoroutine deleteRequestCoroutine = new DeleteRequestCoroutine(this.viewModel, continuation);
        Unit unit = Unit.INSTANCE;
        deleteRequestCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // From invoke the result is Unit, so this passes. A failure result would be rethrown
        // before the state changes.
        ResultKt.throwOnFailure(result);
        MutableStateFlow flowHolder = this.viewModel.state;
        flowHolder.setValue(((QstDetailState) flowHolder.getValue()).delete());
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new DeleteRequestCoroutine(this.viewModel, (Continuation) continuation);
    }
}
