package app.ixtevex.viewmodel;

import app.log.Logger;

/**
 * Error step of the report flow. It logs the failure and converts it into an error state.
 */
@ec.e_2(c = "com.zalrinex.garnevan.ui.protector.review.profile.IxteVexViewModel$onReport$4", f = "IxteVexViewModel.kt", l = {}, m = "invokeSuspend")
public final class ReportErrorCoroutine extends ec.i_2 implements jc.q_2 {
    public Throwable error;
    public final IxteVexViewModel viewModel;

    public ReportErrorCoroutine(IxteVexViewModel ixteVexViewModel,
            cc.d_2<? super ReportErrorCoroutine> continuation) {
        super(3, (cc.d_2) continuation);
        this.viewModel = ixteVexViewModel;
    }

    @Override
    public final Object h(Object collector, Object throwable, Object continuation) {
        ReportErrorCoroutine coroutine = new ReportErrorCoroutine(this.viewModel, (cc.d_2) continuation);
        coroutine.error = (Throwable) throwable;
        zb.o_2 unit = zb.o_2.a;
        coroutine.q(unit);
        return unit;
    }

    @Override
    public final Object q(Object obj) {
        f.d_2.t(obj);
        Throwable th = this.error;
        // This tag is the only way to tell report failures apart from the other flows in the log.
        Logger.log(th, "regReviewSingo");
        IxteVexViewModel viewModel = this.viewModel;
        // Replaces whatever state was current, including the reporting phase, with the error
        // state.
        viewModel.mutableState.setValue(viewModel.getState().tryError(th));
        return zb.o_2.a;
    }
}
