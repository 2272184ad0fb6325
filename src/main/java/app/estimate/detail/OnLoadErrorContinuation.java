/*
 * Turns an error from loading into error state. invoke takes the Throwable as its second argument,
 * stores it in error on a fresh instance bound to the same view model, and runs the body at once.
 * The body replaces the detail state with tryError applied to the current value; unlike the
 * pay-check handler, it logs nothing.
 */
package app.estimate.detail;

import kotlinx.coroutines.flow.MutableStateFlow;

import com.zalrinex.garnevan.model.ui.protector.estimate.EstDetailState;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function3;

import kotlin.Unit;
import kotlin.ResultKt;

@DebugMetadata(
    c = "com.zalrinex.garnevan.ui.protector.estimate.detail.EstDetailViewModel$onLoad$4",
    f = "EstDetailViewModel.kt",
    l = {},
    m = "invokeSuspend"
)
public final class OnLoadErrorContinuation extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    // Only invoke sets this field. The first invoke argument is ignored, and the third must be a
    // Continuation or the cast throws ClassCastException.
    public Throwable error;
    public final EstDetailViewModel viewModel;

    public OnLoadErrorContinuation(EstDetailViewModel estDetailViewModel, Continuation<? super OnLoadErrorContinuation> continuation) {
        super(3, (Continuation) continuation);
        this.viewModel = estDetailViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Throwable throwable = (Throwable) obj2;
        Continuation continuation = (Continuation) obj3;
        OnLoadErrorContinuation onLoadErrorContinuation = new OnLoadErrorContinuation(this.viewModel, continuation);
        onLoadErrorContinuation.error = throwable;
        Unit unit = Unit.INSTANCE;
        onLoadErrorContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Throwable th = this.error;
        MutableStateFlow detailState = this.viewModel.detailState;
        detailState.setValue(((EstDetailState) detailState.getValue()).tryError(th));
        return Unit.INSTANCE;
    }
}
