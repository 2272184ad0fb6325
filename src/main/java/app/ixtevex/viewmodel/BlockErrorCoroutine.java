package app.ixtevex.viewmodel;

import app.log.Logger;

/**
 * Error step of the block flow. It logs the failure and sets the error state.
 */
@ec.e_2(c = "com.zalrinex.garnevan.ui.protector.review.profile.IxteVexViewModel$onBlock$4", f = "IxteVexViewModel.kt", l = {}, m = "invokeSuspend")
public final class BlockErrorCoroutine extends ec.i_2 implements jc.q_2 {
    public Throwable error;
    public final IxteVexViewModel viewModel;

    public BlockErrorCoroutine(IxteVexViewModel ixteVexViewModel,
            cc.d_2<? super BlockErrorCoroutine> continuation) {
        super(3, (cc.d_2) continuation);
        this.viewModel = ixteVexViewModel;
    }

    @Override
    public final Object h(Object collector, Object throwable, Object continuation) {
        BlockErrorCoroutine coroutine = new BlockErrorCoroutine(this.viewModel, (cc.d_2) continuation);
        coroutine.error = (Throwable) throwable;
        zb.o_2 unit = zb.o_2.a;
        coroutine.q(unit);
        return unit;
    }

    @Override
    public final Object q(Object obj) {
        f.d_2.t(obj);
        Throwable th = this.error;
        // This tag separates block failures from the other flows in the log.
        Logger.log(th, "blockMemberY");
        IxteVexViewModel viewModel = this.viewModel;
        // The error replaces the blocking phase, so the UI stops showing progress.
        viewModel.mutableState.setValue(viewModel.getState().tryError(th));
        return zb.o_2.a;
    }
}
