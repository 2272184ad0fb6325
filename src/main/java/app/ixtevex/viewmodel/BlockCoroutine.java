package app.ixtevex.viewmodel;

/**
 * Start step of the block flow. It moves the state into its blocking phase.
 */
@ec.e_2(c = "com.zalrinex.garnevan.ui.protector.review.profile.IxteVexViewModel$onBlock$1", f = "IxteVexViewModel.kt", l = {}, m = "invokeSuspend")
public final class BlockCoroutine extends ec.i_2 implements jc.p_2 {
    public final IxteVexViewModel viewModel;

    public BlockCoroutine(IxteVexViewModel ixteVexViewModel,
            cc.d_2<? super BlockCoroutine> continuation) {
        super(2, (cc.d_2) continuation);
        this.viewModel = ixteVexViewModel;
    }

    @Override
    public final cc.d_2<zb.o_2> o(Object obj, cc.d_2<?> continuation) {
        return (cc.d_2<zb.o_2>) (cc.d_2) new BlockCoroutine(this.viewModel, (cc.d_2) continuation);
    }

    @Override
    public final Object i(Object collector, Object continuation) {
        BlockCoroutine coroutine = new BlockCoroutine(this.viewModel, (cc.d_2) continuation);
        zb.o_2 unit = zb.o_2.a;
        coroutine.q(unit);
        return unit;
    }

    @Override
    public final Object q(Object obj) {
        f.d_2.t(obj);
        IxteVexViewModel viewModel = this.viewModel;
        // The ongoing phase is derived from the current state, so list data is kept.
        viewModel.mutableState.setValue(viewModel.getState().blockIng());
        return zb.o_2.a;
    }
}
