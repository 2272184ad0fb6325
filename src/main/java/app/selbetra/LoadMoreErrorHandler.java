package app.selbetra;

import logging.Logger;

/**
 * Catch step of the load-more flow: logs the failure and moves the state to its error form.
 */
@ec.e_2(c = "com.zalrinex.garnevan.ui.carer.selbetra.SelbeTraViewModel$onLoadMore$2$4", f = "SelbeTraViewModel.kt", l = {}, m = "invokeSuspend")
public final class LoadMoreErrorHandler extends ec.i_2 implements jc.q_2 {
    public Throwable throwable;
    public final SelbeTraViewModel viewModel;

    public LoadMoreErrorHandler(SelbeTraViewModel selbeTraViewModel, cc.d_2<? super LoadMoreErrorHandler> continuation) {
        super(3, (cc.d_2) continuation);
        this.viewModel = selbeTraViewModel;
    }

    @Override
    public final Object h(Object collector, Object error, Object continuation) {
        af.f_2 flowCollector = (af.f_2) collector;
        Throwable th = (Throwable) error;
        cc.d_2 completion = (cc.d_2) continuation;
        LoadMoreErrorHandler loadMoreErrorHandler = new LoadMoreErrorHandler(this.viewModel, completion);
        loadMoreErrorHandler.throwable = th;
        zb.o_2 unit = zb.o_2.a;
        loadMoreErrorHandler.q(unit);
        return unit;
    }

    @Override
    public final Object q(Object obj) {
        f.d_2.t(obj);
        Throwable th = this.throwable;
        Logger.logError(th, "medicSelbeTraList");
        SelbeTraViewModel selbeTraViewModel = this.viewModel;
        // tryError is applied to the state current at catch time, not to the Loading value that
        // started the request.
        selbeTraViewModel.state.setValue(selbeTraViewModel.getState().tryError(th));
        return zb.o_2.a;
    }
}
