package questdetail;

import af.t0_2;

import com.zalrinex.garnevan.model.ui.protector.quest.detail.QstDetailState;

import log.Logger;

@ec.e_2(c = "com.zalrinex.garnevan.ui.protector.quest.detail.QstDetailViewModel$onDelete$4", f = "QstDetailViewModel.kt", l = {}, m = "invokeSuspend")
public final class DeleteErrorCoroutine extends ec.i_2 implements jc.q_2 {
    public Throwable error;
    public final QstDetailViewModel viewModel;

    public DeleteErrorCoroutine(QstDetailViewModel qstDetailViewModel, cc.d_2<? super DeleteErrorCoroutine> continuation) {
        super(3, (cc.d_2) continuation);
        this.viewModel = qstDetailViewModel;
    }

    @Override
    public final Object h(Object obj, Object obj2, Object obj3) {
        Throwable th = (Throwable) obj2;
        cc.d_2 continuation = (cc.d_2) obj3;
        DeleteErrorCoroutine deleteErrorCoroutine = new DeleteErrorCoroutine(this.viewModel, continuation);
        // The throwable goes into the new instance's field before q runs, because q reads it only
        // from that field.
        deleteErrorCoroutine.error = th;
        zb.o_2 unit = zb.o_2.a;
        deleteErrorCoroutine.q(unit);
        return unit;
    }

    @Override
    public final Object q(Object result) {
        f.d_2.t(result);
        Throwable th = this.error;
        Logger.logError(th, "delCareReq");
        t0_2 flowHolder = this.viewModel.state;
        // Logging comes first, so the error is recorded even if tryError throws.
        flowHolder.setValue(((QstDetailState) flowHolder.getValue()).tryError(th));
        return zb.o_2.a;
    }
}
