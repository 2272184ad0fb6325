package questdetail;

import af.t0_2;

import com.zalrinex.garnevan.model.ui.protector.quest.detail.QstDetailState;

@ec.e_2(c = "com.zalrinex.garnevan.ui.protector.quest.detail.QstDetailViewModel$onLoad$1", f = "QstDetailViewModel.kt", l = {}, m = "invokeSuspend")
public final class LoadRequestCoroutine extends ec.i_2 implements jc.p_2 {
    public final QstDetailViewModel viewModel;

    public LoadRequestCoroutine(QstDetailViewModel qstDetailViewModel, cc.d_2<? super LoadRequestCoroutine> continuation) {
        super(2, (cc.d_2) continuation);
        this.viewModel = qstDetailViewModel;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        cc.d_2 continuation = (cc.d_2) obj2;
        // A fresh instance runs per call, bound to the given continuation.
        LoadRequestCoroutine loadRequestCoroutine = new LoadRequestCoroutine(this.viewModel, continuation);
        zb.o_2 unit = zb.o_2.a;
        loadRequestCoroutine.q(unit);
        return unit;
    }

    @Override
    public final Object q(Object result) {
        f.d_2.t(result);
        t0_2 flowHolder = this.viewModel.state;
        // The next state is built from the current value.
        flowHolder.setValue(((QstDetailState) flowHolder.getValue()).load());
        return zb.o_2.a;
    }

    @Override
    public final cc.d_2<zb.o_2> o(Object obj, cc.d_2<?> continuation) {
        return (cc.d_2<zb.o_2>) (cc.d_2) new LoadRequestCoroutine(this.viewModel, (cc.d_2) continuation);
    }
}
