package app.ixtevex.viewmodel;

import app.log.Logger;

/**
 * Error step of the add flow. It logs the failure and sets the error state.
 */
@ec.e_2(c = "com.zalrinex.garnevan.ui.protector.review.profile.IxteVexViewModel$onAdd$4", f = "IxteVexViewModel.kt", l = {}, m = "invokeSuspend")
public final class AddErrorCoroutine extends ec.i_2 implements jc.q_2 {
    public Throwable error;
    public final IxteVexViewModel viewModel;

    public AddErrorCoroutine(IxteVexViewModel ixteVexViewModel,
            cc.d_2<? super AddErrorCoroutine> continuation) {
        super(3, (cc.d_2) continuation);
        this.viewModel = ixteVexViewModel;
    }

    @Override
    public final Object h(Object collector, Object throwable, Object continuation) {
        AddErrorCoroutine coroutine = new AddErrorCoroutine(this.viewModel, (cc.d_2) continuation);
        coroutine.error = (Throwable) throwable;
        zb.o_2 unit = zb.o_2.a;
        coroutine.q(unit);
        return unit;
    }

    @Override
    public final Object q(Object obj) {
        f.d_2.t(obj);
        Throwable th = this.error;
        // This log tag marks failures of the check that runs before adding.
        Logger.log(th, "isServiceYnCheck");
        IxteVexViewModel viewModel = this.viewModel;
        // Any in-progress add state is replaced, so the UI leaves its loading phase.
        viewModel.mutableState.setValue(viewModel.getState().tryError(th));
        return zb.o_2.a;
    }
}
