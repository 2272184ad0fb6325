/*
 * A suspend step that puts a given HistoryState.Loading into the view model's stateFlow and then
 * completes. Both q and the two-argument i write the stored loading value to stateFlow and return
 * zb.o_2.a. o makes a fresh copy with the same view model and loading state for a new
 * continuation.
 */
package app.history;

import com.zalrinex.garnevan.model.ui.my.history.carer.HistoryState;

import jc.p_2;

@ec.e_2(c = "com.zalrinex.garnevan.ui.my.history.carer.HistoryViewModel$onLoad$2$1", f = "HistoryViewModel.kt", l = {}, m = "invokeSuspend")
public final class LoadMoreSuspend extends ec.i_2 implements p_2 {
    public final HistoryViewModel viewModel;
    public final HistoryState.Loading loading;

    public LoadMoreSuspend(HistoryViewModel historyViewModel, HistoryState.Loading loading, cc.d_2<? super LoadMoreSuspend> continuation) {
        super(2, (cc.d_2) continuation);
        this.viewModel = historyViewModel;
        this.loading = loading;
    }

    @Override
    public final cc.d_2<zb.o_2> o(Object obj, cc.d_2<?> continuation) {
        return (cc.d_2<zb.o_2>) (cc.d_2) new LoadMoreSuspend(this.viewModel, this.loading, (cc.d_2) continuation);
    }

    @Override
    public final Object q(Object obj) {
        f.d_2.t(obj);
        // Overwrites whatever state stateFlow held with the stored loading value.
        this.viewModel.stateFlow.setValue(this.loading);
        return zb.o_2.a;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        af.f_2 collector = (af.f_2) obj;
        cc.d_2 continuation = (cc.d_2) obj2;
        HistoryViewModel viewModel;
        HistoryState.Loading loading;
        new LoadMoreSuspend(viewModel = this.viewModel, loading = this.loading, continuation);
        zb.o_2 unit = zb.o_2.a;
        f.d_2.t(unit);
        // The same write as in q, using this object's view model and loading state.
        viewModel.stateFlow.setValue(loading);
        return unit;
    }
}
