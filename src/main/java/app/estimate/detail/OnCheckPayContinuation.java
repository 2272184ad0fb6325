/*
 * Runs as a coroutine body that replaces the view model's detail state with load() applied to its
 * current value. It holds only the view model. create and invoke each build a fresh instance bound
 * to that view model and the given continuation. invoke ignores its first argument, runs the body
 * at once and returns Unit.
 */
package app.estimate.detail;

import kotlinx.coroutines.flow.MutableStateFlow;

import com.zalrinex.garnevan.model.ui.protector.estimate.EstDetailState;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;
import kotlin.ResultKt;

@DebugMetadata(
    c = "com.zalrinex.garnevan.ui.protector.estimate.detail.EstDetailViewModel$onCheckPay$1",
    f = "EstDetailViewModel.kt",
    l = {},
    m = "invokeSuspend"
)
public final class OnCheckPayContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EstDetailViewModel viewModel;

    public OnCheckPayContinuation(EstDetailViewModel estDetailViewModel, Continuation<? super OnCheckPayContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = estDetailViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new OnCheckPayContinuation(this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        OnCheckPayContinuation onCheckPayContinuation = new OnCheckPayContinuation(this.viewModel, continuation);
        Unit unit = Unit.INSTANCE;
        onCheckPayContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // throwOnFailure rethrows if obj is a failed Result; invoke always passes Unit, so the
        // check passes on that path.
        ResultKt.throwOnFailure(obj);
        MutableStateFlow detailState = this.viewModel.detailState;
        // StateFlow compares the new value with the current one by equals and notifies collectors
        // only when they differ.
        detailState.setValue(((EstDetailState) detailState.getValue()).load());
        return Unit.INSTANCE;
    }
}
