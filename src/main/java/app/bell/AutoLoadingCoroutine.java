package app.bell;

import com.zalrinex.garnevan.model.ui.bell.BellState;

@ec.e_2(c = "com.zalrinex.garnevan.ui.bell.BellViewModel$setAuto$2$6", f = "BellViewModel.kt", l = {}, m = "invokeSuspend")
public final class AutoLoadingCoroutine extends ec.i_2 implements jc.p_2 {
    public final BellViewModel this$0;
    public final BellState.Loading $startStateParams;

    public AutoLoadingCoroutine(BellViewModel viewModel, BellState.Loading starting, cc.d_2<? super AutoLoadingCoroutine> continuation) {
        super(2, (cc.d_2) continuation);
        this.this$0 = viewModel;
        this.$startStateParams = starting;
    }

    @Override
    public final cc.d_2<zb.o_2> o(Object obj, cc.d_2<?> continuation) {
        return (cc.d_2<zb.o_2>) (cc.d_2) new AutoLoadingCoroutine(this.this$0, this.$startStateParams, (cc.d_2) continuation);
    }

    @Override
    public final Object q(Object obj) {
        f.d_2.t(obj);
        // Publishes the prepared loading state as it is, so the screen shows it before the list
        // request returns.
        this.this$0.stateFlow.setValue(this.$startStateParams);
        return zb.o_2.a;
    }

    @Override
    public final Object i(Object cs, Object continuation) {
        // Each start gets its own instance that carries the same starting state.
        return new AutoLoadingCoroutine(this.this$0, this.$startStateParams, (cc.d_2) continuation).q(zb.o_2.a);
    }
}
