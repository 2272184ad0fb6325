package questdetail;

import af.t0_2;

import com.zalrinex.garnevan.model.ui.protector.quest.detail.QstDetailState;

import log.Logger;

@ec.e_2(c = "com.zalrinex.garnevan.ui.protector.quest.detail.QstDetailViewModel$onLoad$4", f = "QstDetailViewModel.kt", l = {}, m = "invokeSuspend")
public final class LoadErrorCoroutine extends ec.i_2 implements jc.q_2 {
    public Throwable error;
    public final QstDetailViewModel viewModel;

    public LoadErrorCoroutine(QstDetailViewModel qstDetailViewModel, cc.d_2<? super LoadErrorCoroutine> continuation) {
        super(3, (cc.d_2) continuation);
        this.viewModel = qstDetailViewModel;
    }

    @Override
    public final Object h(Object obj, Object obj2, Object obj3) {
        Throwable th = (Throwable) obj2;
        cc.d_2 continuation = (cc.d_2) obj3;
        LoadErrorCoroutine loadErrorCoroutine = new LoadErrorCoroutine(this.viewModel, continuation);
        // q reads the throwable from this field, so it must be set on the new instance before q is
        // called.
        loadErrorCoroutine.error = th;
        zb.o_2 unit = zb.o_2.a;
        loadErrorCoroutine.q(unit);
        return unit;
    }

    @Override
    public final Object q(Object result) {
        f.d_2.t(result);
        Throwable th = this.error;
        Logger.logError(th, "crgvrRqstDetail");
        t0_2 flowHolder = this.viewModel.state;
        // The log entry is written before the state update.
        flowHolder.setValue(((QstDetailState) flowHolder.getValue()).tryError(th));
        return zb.o_2.a;
    }
}
