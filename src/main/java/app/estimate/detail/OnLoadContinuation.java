/*
 * Coroutine body for loading that replaces the view model's detail state with load() applied to
 * its current value. create and invoke build a fresh instance tied to the same view model and the
 * supplied continuation. invoke ignores its first argument, runs the body at once and returns
 * Unit.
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
    c = "com.zalrinex.garnevan.ui.protector.estimate.detail.EstDetailViewModel$onLoad$1",
    f = "EstDetailViewModel.kt",
    l = {},
    m = "invokeSuspend"
)
public final class OnLoadContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EstDetailViewModel viewModel;

    public OnLoadContinuation(EstDetailViewModel estDetailViewModel, Continuation<? super OnLoadContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = estDetailViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new OnLoadContinuation(this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        OnLoadContinuation onLoadContinuation = new OnLoadContinuation(this.viewModel, continuation);
        Unit unit = Unit.INSTANCE;
        onLoadContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed Result passed in is rethrown here before any state changes; invoke passes Unit,
        // which never fails.
        ResultKt.throwOnFailure(obj);
        MutableStateFlow detailState = this.viewModel.detailState;
        // Collectors see the new state only when it differs from the old one by equals.
        detailState.setValue(((EstDetailState) detailState.getValue()).load());
        return Unit.INSTANCE;
    }
}
