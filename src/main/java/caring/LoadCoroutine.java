/*
 * Runs one step of a view model's load as a suspend lambda of two arguments. When it starts, it
 * replaces the value in the view model's carIngState flow with the result of load() on the current
 * state. invoke builds a fresh instance for each call and runs it at once with Unit.
 */
package caring;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.MutableStateFlow;

import com.zalrinex.garnevan.model.ui.carer.caring.CarIngState;

@DebugMetadata(c = "com.zalrinex.garnevan.ui.carer.caring.CarIngViewModel$onLoad$1", f = "CarIngViewModel.kt", l = {}, m = "invokeSuspend")
public final class LoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CarIngViewModel this$0;

    public LoadCoroutine(CarIngViewModel carIngViewModel, Continuation<? super LoadCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = carIngViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // The value argument is not kept; only the view model and the new continuation carry over.
        return (Continuation<Unit>) (Continuation) new LoadCoroutine(this.this$0, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object collector, Object continuation) {
        return ((LoadCoroutine) (Continuation) create(collector, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resumption result is rethrown before the state is touched.
        ResultKt.throwOnFailure(result);
        MutableStateFlow state = this.this$0.carIngState;
        // The new state is derived from whatever value the flow holds at this moment, and load()
        // decides what changes.
        state.setValue(((CarIngState) state.getValue()).load());
        return Unit.INSTANCE;
    }
}
