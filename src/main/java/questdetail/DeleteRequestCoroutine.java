package questdetail;

import af.t0_2;

import com.zalrinex.garnevan.model.ui.protector.quest.detail.QstDetailState;

@ec.e_2(c = "com.zalrinex.garnevan.ui.protector.quest.detail.QstDetailViewModel$onDelete$1", f = "QstDetailViewModel.kt", l = {}, m = "invokeSuspend")
public final class DeleteRequestCoroutine extends ec.i_2 implements jc.p_2 {
    public final QstDetailViewModel viewModel;

    public DeleteRequestCoroutine(QstDetailViewModel qstDetailViewModel, cc.d_2<? super DeleteRequestCoroutine> continuation) {
        super(2, (cc.d_2) continuation);
        this.viewModel = qstDetailViewModel;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        cc.d_2 continuation = (cc.d_2) obj2;
        // Each call runs a fresh instance with the given continuation, so runs share no state.
        DeleteRequestCoroutine deleteRequestCoroutine = new DeleteRequestCoroutine(this.viewModel, continuation);
        zb.o_2 unit = zb.o_2.a;
        deleteRequestCoroutine.q(unit);
        return unit;
    }

    @Override
    public final Object q(Object result) {
        f.d_2.t(result);
        t0_2 flowHolder = this.viewModel.state;
        // The next state is derived from the current value.
        flowHolder.setValue(((QstDetailState) flowHolder.getValue()).delete());
        return zb.o_2.a;
    }

    @Override
    public final cc.d_2<zb.o_2> o(Object obj, cc.d_2<?> continuation) {
        return (cc.d_2<zb.o_2>) (cc.d_2) new DeleteRequestCoroutine(this.viewModel, (cc.d_2) continuation);
    }
}
