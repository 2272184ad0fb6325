package app.selbetra;

import com.zalrinex.garnevan.model.ui.common.selbetra.SelbeTraState;

/**
 * Start step of the load-more flow: publishes the Loading state before any page arrives.
 */
@ec.e_2(c = "com.zalrinex.garnevan.ui.carer.selbetra.SelbeTraViewModel$onLoadMore$2$1", f = "SelbeTraViewModel.kt", l = {}, m = "invokeSuspend")
public final class LoadMoreSuspendLambda extends ec.i_2 implements jc.p_2 {
    public final SelbeTraViewModel viewModel;
    public final SelbeTraState.Loading loading;

    public LoadMoreSuspendLambda(SelbeTraViewModel selbeTraViewModel, SelbeTraState.Loading loading, cc.d_2<? super LoadMoreSuspendLambda> continuation) {
        super(2, (cc.d_2) continuation);
        this.viewModel = selbeTraViewModel;
        this.loading = loading;
    }

    @Override
    public final cc.d_2<zb.o_2> o(Object obj, cc.d_2<?> continuation) {
        return (cc.d_2<zb.o_2>) (cc.d_2) new LoadMoreSuspendLambda(this.viewModel, this.loading, (cc.d_2) continuation);
    }

    @Override
    public final Object i(Object collector, Object continuation) {
        af.f_2 flowCollector = (af.f_2) collector;
        cc.d_2 completion = (cc.d_2) continuation;
        SelbeTraViewModel selbeTraViewModel;
        SelbeTraState.Loading loading;
        new LoadMoreSuspendLambda(selbeTraViewModel = this.viewModel, loading = this.loading, completion);
        zb.o_2 unit = zb.o_2.a;
        // Rethrows if the resume value carries a failure, so the state is never set after an
        // error.
        f.d_2.t(unit);
        selbeTraViewModel.state.setValue(loading);
        return unit;
    }

    @Override
    public final Object q(Object obj) {
        f.d_2.t(obj);
        this.viewModel.state.setValue(this.loading);
        return zb.o_2.a;
    }
}
