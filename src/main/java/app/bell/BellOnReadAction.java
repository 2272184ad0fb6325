package app.bell;

/**
 * Coroutine body for marking notifications read in the bell view model.
 */
@ec.e_2(c = "com.zalrinex.garnevan.ui.bell.BellViewModel$onRead$1", f = "BellViewModel.kt", l = {}, m = "invokeSuspend")
public final class BellOnReadAction extends ec.i_2 implements jc.p_2 {
    public final BellViewModel viewModel;

    public BellOnReadAction(BellViewModel bellViewModel, cc.d_2<? super BellOnReadAction> continuation) {
        super(2, (cc.d_2) continuation);
        this.viewModel = bellViewModel;
    }

    @Override
    public final cc.d_2<zb.o_2> o(Object obj, cc.d_2<?> continuation) {
        return (cc.d_2<zb.o_2>) (cc.d_2) new BellOnReadAction(this.viewModel, (cc.d_2) continuation);
    }

    @Override
    public final Object i(Object obj, Object continuation) {
        // Invoking builds a fresh instance bound to the continuation and runs its body at once,
        // returning Unit.
        BellOnReadAction bellOnReadAction = new BellOnReadAction(this.viewModel, (cc.d_2) continuation);
        zb.o_2 unit = zb.o_2.a;
        bellOnReadAction.q(unit);
        return unit;
    }

    @Override
    public final Object q(Object obj) {
        // Rethrows when the resumed value holds a failure, so a failed resume does not update
        // state.
        f.d_2.t(obj);
        BellViewModel bellViewModel = this.viewModel;
        // The state's load() result replaces the current state; a throw here propagates to the
        // caller.
        bellViewModel.stateFlow.setValue(bellViewModel.getState().load());
        return zb.o_2.a;
    }
}
