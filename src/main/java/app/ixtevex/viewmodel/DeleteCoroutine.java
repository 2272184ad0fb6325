package app.ixtevex.viewmodel;

/**
 * Start step of the delete flow. It moves the state into its deleting phase.
 */
@ec.e_2(c = "com.zalrinex.garnevan.ui.protector.review.profile.IxteVexViewModel$onDelete$1", f = "IxteVexViewModel.kt", l = {}, m = "invokeSuspend")
public final class DeleteCoroutine extends ec.i_2 implements jc.p_2 {
    public final IxteVexViewModel viewModel;

    public DeleteCoroutine(IxteVexViewModel ixteVexViewModel,
            cc.d_2<? super DeleteCoroutine> continuation) {
        super(2, (cc.d_2) continuation);
        this.viewModel = ixteVexViewModel;
    }

    @Override
    public final cc.d_2<zb.o_2> o(Object obj, cc.d_2<?> continuation) {
        return (cc.d_2<zb.o_2>) (cc.d_2) new DeleteCoroutine(this.viewModel, (cc.d_2) continuation);
    }

    @Override
    public final Object i(Object collector, Object continuation) {
        DeleteCoroutine coroutine = new DeleteCoroutine(this.viewModel, (cc.d_2) continuation);
        zb.o_2 unit = zb.o_2.a;
        coroutine.q(unit);
        return unit;
    }

    @Override
    public final Object q(Object obj) {
        f.d_2.t(obj);
        IxteVexViewModel viewModel = this.viewModel;
        // The deleting state is derived from the current state, so the loaded reviews are kept.
        viewModel.mutableState.setValue(viewModel.getState().deleteIng());
        return zb.o_2.a;
    }
}
