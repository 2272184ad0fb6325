/*
 * Start step of the screen's load flow. When collection begins, it sets the view model's stateFlow
 * to the load() form of the current CarIngState, the same transition the payment-cancel start step
 * makes, so loading is shown before any data arrives.
 */
package caring2;

import com.zalrinex.garnevan.model.ui.protector.caring.CarIngState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.MutableStateFlow;

@DebugMetadata(c = "com.zalrinex.garnevan.ui.protector.caring.CarIngViewModel$onLoad$1", f = "CarIngViewModel.kt", l = {}, m = "invokeSuspend")
public final class OnLoadCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CarIngViewModel $viewModel;

    public OnLoadCollector(CarIngViewModel carIngViewModel, Continuation<? super OnLoadCollector> continuation) {
        super(2, (Continuation) continuation);
        this.$viewModel = carIngViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each collection gets its own instance tied to the supplied continuation.
        return (Continuation<Unit>) (Continuation) new OnLoadCollector(this.$viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke goes through create and runs the body at once; the body has no suspension point,
        // so it finishes before upstream values are collected.
        return ((OnLoadCollector) (Continuation) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        MutableStateFlow stateFlow = this.$viewModel.stateFlow;
        // The state is derived from its current value rather than rebuilt, keeping what load()
        // carries over.
        stateFlow.setValue(((CarIngState) stateFlow.getValue()).load());
        return Unit.INSTANCE;
    }
}
