package app.phone.change;

import logging.Logger;

/**
 * Catch step of the phone change flow: logs under "changePhoneNum" and moves the state to its
 * error form.
 */
@ec.e_2(c = "com.zalrinex.garnevan.ui.my.phone.PhoneChangeViewModel$onChange$2$4", f = "PhoneChangeViewModel.kt", l = {}, m = "invokeSuspend")
public final class ChangePhoneErrorHandler extends ec.i_2 implements jc.q_2 {
    public Throwable throwable;
    public final PhoneChangeViewModel viewModel;

    public ChangePhoneErrorHandler(PhoneChangeViewModel phoneChangeViewModel, cc.d_2<? super ChangePhoneErrorHandler> continuation) {
        super(3, (cc.d_2) continuation);
        this.viewModel = phoneChangeViewModel;
    }

    @Override
    public final Object h(Object collector, Object error, Object continuation) {
        af.f_2 flowCollector = (af.f_2) collector;
        Throwable th = (Throwable) error;
        cc.d_2 completion = (cc.d_2) continuation;
        ChangePhoneErrorHandler changePhoneErrorHandler = new ChangePhoneErrorHandler(this.viewModel, completion);
        changePhoneErrorHandler.throwable = th;
        zb.o_2 unit = zb.o_2.a;
        changePhoneErrorHandler.q(unit);
        return unit;
    }

    @Override
    public final Object q(Object obj) {
        f.d_2.t(obj);
        Throwable th = this.throwable;
        Logger.logError(th, "changePhoneNum");
        PhoneChangeViewModel phoneChangeViewModel = this.viewModel;
        phoneChangeViewModel.state.setValue(phoneChangeViewModel.getState().tryError(th));
        return zb.o_2.a;
    }
}
