package app.phone.change;

import com.zalrinex.garnevan.model.ui.my.phone.PhoneChangeState;

/**
 * Start step of the phone change flow: publishes the Loading state before the request runs.
 */
@ec.e_2(c = "com.zalrinex.garnevan.ui.my.phone.PhoneChangeViewModel$onChange$2$1", f = "PhoneChangeViewModel.kt", l = {}, m = "invokeSuspend")
public final class ChangeSuspendLambda extends ec.i_2 implements jc.p_2 {
    public final PhoneChangeViewModel viewModel;
    public final PhoneChangeState.Loading loading;

    public ChangeSuspendLambda(PhoneChangeViewModel phoneChangeViewModel, PhoneChangeState.Loading loading, cc.d_2<? super ChangeSuspendLambda> continuation) {
        super(2, (cc.d_2) continuation);
        this.viewModel = phoneChangeViewModel;
        this.loading = loading;
    }

    @Override
    public final cc.d_2<zb.o_2> o(Object obj, cc.d_2<?> continuation) {
        return (cc.d_2<zb.o_2>) (cc.d_2) new ChangeSuspendLambda(this.viewModel, this.loading, (cc.d_2) continuation);
    }

    @Override
    public final Object i(Object collector, Object continuation) {
        af.f_2 flowCollector = (af.f_2) collector;
        cc.d_2 completion = (cc.d_2) continuation;
        PhoneChangeViewModel phoneChangeViewModel;
        PhoneChangeState.Loading loading;
        new ChangeSuspendLambda(phoneChangeViewModel = this.viewModel, loading = this.loading, completion);
        zb.o_2 unit = zb.o_2.a;
        // Rethrows if the resume value is a failure, so a failure never leaves the screen in
        // Loading.
        f.d_2.t(unit);
        phoneChangeViewModel.state.setValue(loading);
        return unit;
    }

    @Override
    public final Object q(Object obj) {
        f.d_2.t(obj);
        this.viewModel.state.setValue(this.loading);
        return zb.o_2.a;
    }
}
