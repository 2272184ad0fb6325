package app.estimate.detail;

import af.t0_2;

import com.zalrinex.garnevan.model.ui.protector.estimate.EstDetailState;

import cc.d_2;

import ec.e_2;
import ec.i_2;

import jc.q_2;

import zb.o_2;

@e_2(
    c = "com.zalrinex.garnevan.ui.protector.estimate.detail.EstDetailViewModel$onLoad$4",
    f = "EstDetailViewModel.kt",
    l = {},
    m = "invokeSuspend"
)
public final class OnLoadErrorContinuation extends i_2 implements q_2 {
    // Set just before q runs; it is null only if q is called without h.
    public Throwable error;
    public final EstDetailViewModel viewModel;

    public OnLoadErrorContinuation(EstDetailViewModel estDetailViewModel, d_2<? super OnLoadErrorContinuation> continuation) {
        super(3, (d_2) continuation);
        this.viewModel = estDetailViewModel;
    }

    @Override
    public final Object h(Object obj, Object obj2, Object obj3) {
        // Takes the throwable from the second argument and ignores the first.
        Throwable throwable = (Throwable) obj2;
        d_2 continuation = (d_2) obj3;
        OnLoadErrorContinuation onLoadErrorContinuation = new OnLoadErrorContinuation(this.viewModel, continuation);
        onLoadErrorContinuation.error = throwable;
        o_2 unit = o_2.a;
        onLoadErrorContinuation.q(unit);
        return unit;
    }

    @Override
    public final Object q(Object obj) {
        // Rethrows a failed resume result first.
        f.d_2.t(obj);
        Throwable th = this.error;
        t0_2 detailState = this.viewModel.detailState;
        // Unlike the pay-check error path, this one does not log; it only records the error in the
        // state.
        detailState.setValue(((EstDetailState) detailState.getValue()).tryError(th));
        return o_2.a;
    }
}
