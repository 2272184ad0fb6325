package app.ixtevex.viewmodel;

/**
 * Start step of the add flow. It moves the state into its add phase before the request result
 * arrives.
 */
@ec.e_2(c = "com.zalrinex.garnevan.ui.protector.review.profile.IxteVexViewModel$onAdd$1", f = "IxteVexViewModel.kt", l = {}, m = "invokeSuspend")
public final class AddCoroutine extends ec.i_2 implements jc.p_2 {
    public final IxteVexViewModel viewModel;

    public AddCoroutine(IxteVexViewModel ixteVexViewModel,
            cc.d_2<? super AddCoroutine> continuation) {
        super(2, (cc.d_2) continuation);
        this.viewModel = ixteVexViewModel;
    }

    @Override
    public final cc.d_2<zb.o_2> o(Object obj, cc.d_2<?> continuation) {
        return (cc.d_2<zb.o_2>) (cc.d_2) new AddCoroutine(this.viewModel, (cc.d_2) continuation);
    }

    @Override
    public final Object i(Object collector, Object continuation) {
        AddCoroutine coroutine = new AddCoroutine(this.viewModel, (cc.d_2) continuation);
        zb.o_2 unit = zb.o_2.a;
        coroutine.q(unit);
        return unit;
    }

    @Override
    public final Object q(Object obj) {
        f.d_2.t(obj);
        IxteVexViewModel viewModel = this.viewModel;
        // The next state comes from the current one, so its fields are kept.
        viewModel.mutableState.setValue(viewModel.getState().add());
        return zb.o_2.a;
    }
}
