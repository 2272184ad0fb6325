/*
 * Error step of the load request flow. It takes three arguments and uses only the second, a
 * Throwable. invoke builds a fresh instance holding that error and runs its body at once. The body
 * logs the error under the tag "crgvrRqstDetail" and replaces the view model's state with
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

@DebugMetadata(c = "com.zalrinex.garnevan.ui.protector.quest.detail.QstDetailViewModel$onLoad$4", f = "QstDetailViewModel.kt", l = {}, m = "invokeSuspend")
public final class LoadErrorCoroutine extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public Throwable error;
    public final QstDetailViewModel viewModel;

    public LoadErrorCoroutine(QstDetailViewModel qstDetailViewModel, Continuation<? super LoadErrorCoroutine> continuation) {
        super(3, (Continuation) continuation);
        this.viewModel = qstDetailViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The first argument is ignored; the third becomes the new instance's continuation.
        Throwable th = (Throwable) obj2;
        Continuation continuation = (Continuation) obj3;
        LoadErrorCoroutine loadErrorCoroutine = new LoadErrorCoroutine(this.viewModel, continuation);
        loadErrorCoroutine.error = th;
        Unit unit = Unit.INSTANCE;
        // The body runs synchronously with a Unit result, so throwOnFailure does not throw on this
        // path.
        loadErrorCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Throwable th = this.error;
        Logger.logError(th, "crgvrRqstDetail");
        MutableStateFlow flowHolder = this.viewModel.state;
        flowHolder.setValue(((QstDetailState) flowHolder.getValue()).tryError(th));
        return Unit.INSTANCE;
    }
}
