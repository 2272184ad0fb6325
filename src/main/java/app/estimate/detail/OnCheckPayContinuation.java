package app.estimate.detail;

import af.t0_2;

import com.zalrinex.garnevan.model.ui.protector.estimate.EstDetailState;

import cc.d_2;

import ec.e_2;
import ec.i_2;

import jc.p_2;

import zb.o_2;

@e_2(
    c = "com.zalrinex.garnevan.ui.protector.estimate.detail.EstDetailViewModel$onCheckPay$1",
    f = "EstDetailViewModel.kt",
    l = {},
    m = "invokeSuspend"
)
public final class OnCheckPayContinuation extends i_2 implements p_2 {
    // Coroutine body for onCheckPay step 1; it runs to completion without suspending.
    public final EstDetailViewModel viewModel;

    public OnCheckPayContinuation(EstDetailViewModel estDetailViewModel, d_2<? super OnCheckPayContinuation> continuation) {
        super(2, (d_2) continuation);
        this.viewModel = estDetailViewModel;
    }

    @Override
    public final d_2<o_2> o(Object obj, d_2<?> continuation) {
        return (d_2<o_2>) (d_2) new OnCheckPayContinuation(this.viewModel, (d_2) continuation);
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        d_2 continuation = (d_2) obj2;
        OnCheckPayContinuation onCheckPayContinuation = new OnCheckPayContinuation(this.viewModel, continuation);
        o_2 unit = o_2.a;
        onCheckPayContinuation.q(unit);
        return unit;
    }

    @Override
    public final Object q(Object obj) {
        // Rethrows if the resumed result holds a failure before any state changes.
        f.d_2.t(obj);
        t0_2 detailState = this.viewModel.detailState;
        // Sets the state to loading by replacing it with the current state's load() copy.
        detailState.setValue(((EstDetailState) detailState.getValue()).load());
        return o_2.a;
    }
}
