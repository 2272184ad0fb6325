package app.estimate.out;

import com.zalrinex.garnevan.model.ui.carer.estimate.EstOutState;

/**
 * A coroutine step that only sets the state; the page request itself is started elsewhere.
 */
@ec.e_2(c = "com.zalrinex.garnevan.ui.carer.estimate.out.EstOutViewModel$onLoad$2$1", f = "EstOutViewModel.kt", l = {}, m = "invokeSuspend")
public final class LoadMoreContinuation extends ec.i_2 implements jc.p_2 {
    public final EstOutViewModel this$0;
    public final EstOutState.Loading $loading;

    public LoadMoreContinuation(EstOutViewModel estOutViewModel, EstOutState.Loading loading, cc.d_2<? super LoadMoreContinuation> continuation) {
        super(2, (cc.d_2) continuation);
        this.this$0 = estOutViewModel;
        this.$loading = loading;
    }

    @Override
    public final cc.d_2<zb.o_2> o(Object obj, cc.d_2<?> continuation) {
        // Each call gets a fresh instance carrying the same view model and loading state.
        return (cc.d_2<zb.o_2>) (cc.d_2) new LoadMoreContinuation(this.this$0, this.$loading, (cc.d_2) continuation);
    }

    @Override
    public final Object i(Object obj, Object continuation) {
        return ((LoadMoreContinuation) o(obj, (cc.d_2) continuation)).q(zb.o_2.a);
    }

    // Publishes the loading state for the requested page.
    @Override
    public final Object q(Object obj) {
        f.d_2.t(obj);
        this.this$0.stateFlow.setValue(this.$loading);
        return zb.o_2.a;
    }
}
