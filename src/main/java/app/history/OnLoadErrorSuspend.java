/*
 * Handles an error from the history load. h takes the error as its second argument, stores it on a
 * fresh instance and runs q at once. q logs the error under the tag "memberRunCareList" and
 * replaces the view model's state with getState().tryError of that error.
 */
package app.history;

import jc.q_2;
import logging.Logger;

@ec.e_2(c = "com.zalrinex.garnevan.ui.my.history.carer.HistoryViewModel$onLoad$2$4", f = "HistoryViewModel.kt", l = {}, m = "invokeSuspend")
public final class OnLoadErrorSuspend extends ec.i_2 implements q_2 {
    // Set by h before q runs; q reads it.
    public Throwable error;
    public final HistoryViewModel viewModel;

    public OnLoadErrorSuspend(HistoryViewModel historyViewModel, cc.d_2<? super OnLoadErrorSuspend> continuation) {
        super(3, (cc.d_2) continuation);
        this.viewModel = historyViewModel;
    }

    @Override
    public final Object h(Object obj, Object obj2, Object obj3) {
        af.f_2 collector = (af.f_2) obj;
        Throwable throwable = (Throwable) obj2;
        cc.d_2 continuation = (cc.d_2) obj3;
        OnLoadErrorSuspend onLoadErrorSuspend = new OnLoadErrorSuspend(this.viewModel, continuation);
        onLoadErrorSuspend.error = throwable;
        zb.o_2 unit = zb.o_2.a;
        onLoadErrorSuspend.q(unit);
        return unit;
    }

    @Override
    public final Object q(Object obj) {
        f.d_2.t(obj);
        Throwable th = this.error;
        Logger.error(th, "memberRunCareList");
        HistoryViewModel viewModel = this.viewModel;
        // tryError is called on the current state, so the result depends on which state was active
        // when the error arrived.
        viewModel.stateFlow.setValue(viewModel.getState().tryError(th));
        return zb.o_2.a;
    }
}
