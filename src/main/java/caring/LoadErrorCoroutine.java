package caring;

import af.t0_2;

import com.zalrinex.garnevan.model.ui.carer.caring.CarIngState;

/**
 * Error handler for the load flow; it records the failure in the state and does not rethrow it.
 */
@ec.e_2(c = "com.zalrinex.garnevan.ui.carer.caring.CarIngViewModel$onLoad$4", f = "CarIngViewModel.kt", l = {}, m = "invokeSuspend")
public final class LoadErrorCoroutine extends ec.i_2 implements jc.q_2 {
    public Throwable L$0;
    public final CarIngViewModel this$0;

    public LoadErrorCoroutine(CarIngViewModel carIngViewModel, cc.d_2<? super LoadErrorCoroutine> continuation) {
        super(3, (cc.d_2) continuation);
        this.this$0 = carIngViewModel;
    }

    @Override
    public final Object h(Object collector, Object cause, Object continuation) {
        LoadErrorCoroutine loadErrorCoroutine = new LoadErrorCoroutine(this.this$0, (cc.d_2) continuation);
        // The cause is set on a fresh instance, so each failure is handled by its own copy before
        // q runs.
        loadErrorCoroutine.L$0 = (Throwable) cause;
        return loadErrorCoroutine.q(zb.o_2.a);
    }

    @Override
    public final Object q(Object result) {
        f.d_2.t(result);
        Throwable cause = this.L$0;
        t0_2 state = this.this$0.carIngState;
        // The error state is derived from the current value, so it replaces whatever state was
        // there.
        state.setValue(((CarIngState) state.getValue()).tryError(cause));
        return zb.o_2.a;
    }
}
