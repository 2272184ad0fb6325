/*
 * Handles a load failure for the view model as a suspend lambda of three arguments. It keeps the
 * Throwable cause and replaces the carIngState value with tryError(cause) applied to the current
 * state. The collector argument is ignored.
 */
package caring;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.flow.MutableStateFlow;

import com.zalrinex.garnevan.model.ui.carer.caring.CarIngState;

@DebugMetadata(c = "com.zalrinex.garnevan.ui.carer.caring.CarIngViewModel$onLoad$4", f = "CarIngViewModel.kt", l = {}, m = "invokeSuspend")
public final class LoadErrorCoroutine extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    // Set by invoke before invokeSuspend runs; holds the cause that was passed in.
    public Throwable L$0;
    public final CarIngViewModel this$0;

    public LoadErrorCoroutine(CarIngViewModel carIngViewModel, Continuation<? super LoadErrorCoroutine> continuation) {
        super(3, (Continuation) continuation);
        this.this$0 = carIngViewModel;
    }

    @Override
    public final Object invoke(Object collector, Object cause, Object continuation) {
        // A fresh instance on each call keeps every cause separate from those of earlier calls.
        LoadErrorCoroutine loadErrorCoroutine = new LoadErrorCoroutine(this.this$0, (Continuation) continuation);
        loadErrorCoroutine.L$0 = (Throwable) cause;
        return loadErrorCoroutine.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resumption result is rethrown before the state changes.
        ResultKt.throwOnFailure(result);
        Throwable cause = this.L$0;
        MutableStateFlow state = this.this$0.carIngState;
        state.setValue(((CarIngState) state.getValue()).tryError(cause));
        return Unit.INSTANCE;
    }
}
