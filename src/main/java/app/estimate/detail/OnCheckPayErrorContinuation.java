package app.estimate.detail;

import af.t0_2;

import com.zalrinex.garnevan.model.ui.protector.estimate.EstDetailState;

import cc.d_2;

import ec.e_2;
import ec.i_2;

import jc.q_2;

import logging.Logger;

import zb.o_2;

@e_2(
    c = "com.zalrinex.garnevan.ui.protector.estimate.detail.EstDetailViewModel$onCheckPay$4",
    f = "EstDetailViewModel.kt",
    l = {},
    m = "invokeSuspend"
)
public final class OnCheckPayErrorContinuation extends i_2 implements q_2 {
    // Holds the throwable for this run only; each call sets it on a new instance.
    public Throwable error;
    public final EstDetailViewModel viewModel;

    public OnCheckPayErrorContinuation(EstDetailViewModel estDetailViewModel, d_2<? super OnCheckPayErrorContinuation> continuation) {
        super(3, (d_2) continuation);
        this.viewModel = estDetailViewModel;
    }

    @Override
    public final Object h(Object obj, Object obj2, Object obj3) {
        Throwable throwable = (Throwable) obj2;
        d_2 continuation = (d_2) obj3;
        OnCheckPayErrorContinuation onCheckPayErrorContinuation = new OnCheckPayErrorContinuation(this.viewModel, continuation);
        onCheckPayErrorContinuation.error = throwable;
        o_2 unit = o_2.a;
        onCheckPayErrorContinuation.q(unit);
        return unit;
    }

    @Override
    public final Object q(Object obj) {
        f.d_2.t(obj);
        Throwable th = this.error;
        // Logs under the tag mdPayCheck before the state changes, so the error is recorded even if
        // the update throws.
        Logger.logError(th, "mdPayCheck");
        t0_2 detailState = this.viewModel.detailState;
        // Moves the current state to its error form, keeping whatever tryError preserves.
        detailState.setValue(((EstDetailState) detailState.getValue()).tryError(th));
        return o_2.a;
    }
}
