/*
 * Handles an error from the pay check. invoke takes the Throwable as its second argument, stores
 * it in error on a fresh instance bound to the same view model, and runs the body at once. The
 * body logs the error under the tag mdPayCheck and then replaces the detail state with tryError
 * applied to the current value.
 */
package app.estimate.detail;

import kotlinx.coroutines.flow.MutableStateFlow;

import com.zalrinex.garnevan.model.ui.protector.estimate.EstDetailState;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function3;

import logging.Logger;

import kotlin.Unit;
import kotlin.ResultKt;

@DebugMetadata(
    c = "com.zalrinex.garnevan.ui.protector.estimate.detail.EstDetailViewModel$onCheckPay$4",
    f = "EstDetailViewModel.kt",
    l = {},
    m = "invokeSuspend"
)
public final class OnCheckPayErrorContinuation extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    // Set by invoke before invokeSuspend runs; a body run without it passes null to both the
    // logger and tryError.
    public Throwable error;
    public final EstDetailViewModel viewModel;

    public OnCheckPayErrorContinuation(EstDetailViewModel estDetailViewModel, Continuation<? super OnCheckPayErrorContinuation> continuation) {
        super(3, (Continuation) continuation);
        this.viewModel = estDetailViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Throwable throwable = (Throwable) obj2;
        Continuation continuation = (Continuation) obj3;
        OnCheckPayErrorContinuation onCheckPayErrorContinuation = new OnCheckPayErrorContinuation(this.viewModel, continuation);
        onCheckPayErrorContinuation.error = throwable;
        Unit unit = Unit.INSTANCE;
        onCheckPayErrorContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Throwable th = this.error;
        // Logging comes before the state update, so the error is recorded even if tryError throws.
        Logger.logError(th, "mdPayCheck");
        MutableStateFlow detailState = this.viewModel.detailState;
        detailState.setValue(((EstDetailState) detailState.getValue()).tryError(th));
        return Unit.INSTANCE;
    }
}
