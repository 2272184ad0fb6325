/*
 * Start step of the payment-cancel flow. When collection begins, it replaces the view model's
 * stateFlow value with the load() form of the current CarIngState, so the screen shows loading
 * before the cancel request yields anything. The same stateFlow is later rewritten by
 * OnCancelPayErrorHandler with the error form.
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

@DebugMetadata(c = "com.zalrinex.garnevan.ui.protector.caring.CarIngViewModel$onCancelPay$1", f = "CarIngViewModel.kt", l = {}, m = "invokeSuspend")
public final class OnCancelPayCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CarIngViewModel $viewModel;

    public OnCancelPayCollector(CarIngViewModel carIngViewModel, Continuation<? super OnCancelPayCollector> continuation) {
        super(2, (Continuation) continuation);
        this.$viewModel = carIngViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each call builds a fresh instance bound to the given continuation, so every collection
        // of the flow runs its own copy of the body.
        return (Continuation<Unit>) (Continuation) new OnCancelPayCollector(this.$viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The body never suspends, so invoke returns Unit right away after the state is set.
        return ((OnCancelPayCollector) (Continuation) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        MutableStateFlow stateFlow = this.$viewModel.stateFlow;
        // The next state is built from the current value, so whatever load() keeps from it carries
        // over.
        stateFlow.setValue(((CarIngState) stateFlow.getValue()).load());
        return Unit.INSTANCE;
    }
}
