/*
 * Error step of the delete request flow. It takes three arguments and uses only the second, a
 * Throwable. invoke builds a fresh instance holding that error and runs its body at once. The body
 * logs the error under the tag "delCareReq" and replaces the view model's state with
 * tryError(error) applied to the current state.
 */
package questdetail;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.flow.MutableStateFlow;

import com.zalrinex.garnevan.model.ui.protector.quest.detail.QstDetailState;

import logging.Logger;

@DebugMetadata(c = "com.zalrinex.garnevan.ui.protector.quest.detail.QstDetailViewModel$onDelete$4", f = "QstDetailViewModel.kt", l = {}, m = "invokeSuspend")
public final class DeleteErrorCoroutine extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public Throwable error;
    public final QstDetailViewModel viewModel;

    public DeleteErrorCoroutine(QstDetailViewModel qstDetailViewModel, Continuation<? super DeleteErrorCoroutine> continuation) {
        super(3, (Continuation) continuation);
        this.viewModel = qstDetailViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The first argument is ignored; the third becomes the new instance's continuation.
        Throwable th = (Throwable) obj2;
        Continuation continuation = (Continuation) obj3;
        DeleteErrorCoroutine deleteErrorCoroutine = new DeleteErrorCoroutine(this.viewModel, continuation);
        deleteErrorCoroutine.error = th;
        Unit unit = Unit.INSTANCE;
        // The body runs synchronously with a Unit result, so throwOnFailure does not throw on this
        // path.
        deleteErrorCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Throwable th = this.error;
        Logger.logError(th, "delCareReq");
        MutableStateFlow flowHolder = this.viewModel.state;
        flowHolder.setValue(((QstDetailState) flowHolder.getValue()).tryError(th));
        return Unit.INSTANCE;
    }
}
