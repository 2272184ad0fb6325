package caring;

import af.t0_2;

import com.zalrinex.garnevan.model.ui.carer.caring.CarIngState;

/**
 * Suspend lambda that moves the state to its loaded form and runs straight through without
 * suspending.
 */
@ec.e_2(c = "com.zalrinex.garnevan.ui.carer.caring.CarIngViewModel$onLoad$1", f = "CarIngViewModel.kt", l = {}, m = "invokeSuspend")
public final class LoadCoroutine extends ec.i_2 implements jc.p_2 {
    public final CarIngViewModel this$0;

    public LoadCoroutine(CarIngViewModel carIngViewModel, cc.d_2<? super LoadCoroutine> continuation) {
        super(2, (cc.d_2) continuation);
        this.this$0 = carIngViewModel;
    }

    @Override
    public final cc.d_2<zb.o_2> o(Object value, cc.d_2<?> continuation) {
        return (cc.d_2<zb.o_2>) (cc.d_2) new LoadCoroutine(this.this$0, (cc.d_2) continuation);
    }

    @Override
    public final Object i(Object collector, Object continuation) {
        // Each invocation builds a fresh instance, so no run shares fields with another.
        return ((LoadCoroutine) o(collector, (cc.d_2) continuation)).q(zb.o_2.a);
    }

    @Override
    public final Object q(Object result) {
        f.d_2.t(result);
        t0_2 state = this.this$0.carIngState;
        state.setValue(((CarIngState) state.getValue()).load());
        return zb.o_2.a;
    }
}
