package app.phone.change;

import logging.Logger;

/**
 * Catch step of the auth number request flow: logs under "phoneCertChangePhoneNum" and moves the
 * state to error.
 */
@ec.e_2(c = "com.zalrinex.garnevan.ui.my.phone.PhoneChangeViewModel$onReqAuthNo$2$4", f = "PhoneChangeViewModel.kt", l = {}, m = "invokeSuspend")
public final class PhoneCertErrorHandler extends ec.i_2 implements jc.q_2 {
    public Throwable throwable;
    public final PhoneChangeViewModel viewModel;

    public PhoneCertErrorHandler(PhoneChangeViewModel phoneChangeViewModel, cc.d_2<? super PhoneCertErrorHandler> continuation) {
        super(3, (cc.d_2) continuation);
        this.viewModel = phoneChangeViewModel;
    }

    @Override
    public final Object h(Object collector, Object error, Object continuation) {
        af.f_2 flowCollector = (af.f_2) collector;
        Throwable th = (Throwable) error;
        cc.d_2 completion = (cc.d_2) continuation;
        PhoneCertErrorHandler phoneCertErrorHandler = new PhoneCertErrorHandler(this.viewModel, completion);
        phoneCertErrorHandler.throwable = th;
        zb.o_2 unit = zb.o_2.a;
        phoneCertErrorHandler.q(unit);
        return unit;
    }

    @Override
    public final Object q(Object obj) {
        f.d_2.t(obj);
        Throwable th = this.throwable;
        Logger.logError(th, "phoneCertChangePhoneNum");
        PhoneChangeViewModel phoneChangeViewModel = this.viewModel;
        phoneChangeViewModel.state.setValue(phoneChangeViewModel.getState().tryError(th));
        return zb.o_2.a;
    }
}
