package app.ixtevex.viewmodel;

/**
 * Start step of the report flow. It moves the state into its reporting phase before any result
 * arrives.
 */
@ec.e_2(c = "com.zalrinex.garnevan.ui.protector.review.profile.IxteVexViewModel$onReport$1", f = "IxteVexViewModel.kt", l = {}, m = "invokeSuspend")
public final class ReportCoroutine extends ec.i_2 implements jc.p_2 {
    public final IxteVexViewModel viewModel;

    public ReportCoroutine(IxteVexViewModel ixteVexViewModel,
            cc.d_2<? super ReportCoroutine> continuation) {
        super(2, (cc.d_2) continuation);
        this.viewModel = ixteVexViewModel;
    }

    @Override
    public final cc.d_2<zb.o_2> o(Object obj, cc.d_2<?> continuation) {
        return (cc.d_2<zb.o_2>) (cc.d_2) new ReportCoroutine(this.viewModel, (cc.d_2) continuation);
    }

    @Override
    public final Object i(Object collector, Object continuation) {
        ReportCoroutine coroutine = new ReportCoroutine(this.viewModel, (cc.d_2) continuation);
        zb.o_2 unit = zb.o_2.a;
        coroutine.q(unit);
        return unit;
    }

    @Override
    public final Object q(Object obj) {
        f.d_2.t(obj);
        IxteVexViewModel viewModel = this.viewModel;
        // Reads the current state at run time, so a change made just before collection is kept.
        viewModel.mutableState.setValue(viewModel.getState().reportIng());
        return zb.o_2.a;
    }
}
