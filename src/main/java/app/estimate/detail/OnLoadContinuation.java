package app.estimate.detail;

import af.t0_2;

import com.zalrinex.garnevan.model.ui.protector.estimate.EstDetailState;

import cc.d_2;

import ec.e_2;
import ec.i_2;

import jc.p_2;

import zb.o_2;

@e_2(
    c = "com.zalrinex.garnevan.ui.protector.estimate.detail.EstDetailViewModel$onLoad$1",
    f = "EstDetailViewModel.kt",
    l = {},
    m = "invokeSuspend"
)
public final class OnLoadContinuation extends i_2 implements p_2 {
    // Coroutine body for onLoad step 1; it runs without suspending.
    public final EstDetailViewModel viewModel;

    public OnLoadContinuation(EstDetailViewModel estDetailViewModel, d_2<? super OnLoadContinuation> continuation) {
        super(2, (d_2) continuation);
        this.viewModel = estDetailViewModel;
    }

    @Override
    public final d_2<o_2> o(Object obj, d_2<?> continuation) {
        return (d_2<o_2>) (d_2) new OnLoadContinuation(this.viewModel, (d_2) continuation);
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        d_2 continuation = (d_2) obj2;
        // Each call runs a new instance with the given continuation.
        OnLoadContinuation onLoadContinuation = new OnLoadContinuation(this.viewModel, continuation);
        o_2 unit = o_2.a;
        onLoadContinuation.q(unit);
        return unit;
    }

    @Override
    public final Object q(Object obj) {
        // Stops on a failed resume result before the state is touched.
        f.d_2.t(obj);
        t0_2 detailState = this.viewModel.detailState;
        // Marks loading by swapping in the current state's load() copy.
        detailState.setValue(((EstDetailState) detailState.getValue()).load());
        return o_2.a;
    }
}
