package app.bell;

import com.zalrinex.garnevan.model.ui.bell.BellState;

@ec.e_2(c = "com.zalrinex.garnevan.ui.bell.BellViewModel$onLoadMore$2$1", f = "BellViewModel.kt", l = {}, m = "invokeSuspend")
public final class LoadMoreCoroutine extends ec.i_2 implements jc.p_2 {
    public final BellViewModel this$0;
    public final BellState.Loading $startStateParams;

    public LoadMoreCoroutine(BellViewModel viewModel, BellState.Loading starting, cc.d_2<? super LoadMoreCoroutine> continuation) {
        super(2, (cc.d_2) continuation);
        this.this$0 = viewModel;
        this.$startStateParams = starting;
    }

    @Override
    public final cc.d_2<zb.o_2> o(Object obj, cc.d_2<?> continuation) {
        return (cc.d_2<zb.o_2>) (cc.d_2) new LoadMoreCoroutine(this.this$0, this.$startStateParams, (cc.d_2) continuation);
    }

    @Override
    public final Object q(Object obj) {
        f.d_2.t(obj);
        // Publishes the loading state taken from loadMore, which still holds the page being
        // extended.
        this.this$0.stateFlow.setValue(this.$startStateParams);
        return zb.o_2.a;
    }

    @Override
    public final Object i(Object cs, Object continuation) {
        return new LoadMoreCoroutine(this.this$0, this.$startStateParams, (cc.d_2) continuation).q(zb.o_2.a);
    }
}
