package app.estimate.out;

/**
 * A coroutine step taking three arguments; the failure arrives as the middle one.
 */
@ec.e_2(c = "com.zalrinex.garnevan.ui.carer.estimate.out.EstOutViewModel$onLoad$2$4", f = "EstOutViewModel.kt", l = {}, m = "invokeSuspend")
public final class LoadErrorContinuation extends ec.i_2 implements jc.q_2 {
    public Throwable L$1;
    public final EstOutViewModel this$0;

    public LoadErrorContinuation(EstOutViewModel estOutViewModel, cc.d_2<? super LoadErrorContinuation> continuation) {
        super(3, (cc.d_2) continuation);
        this.this$0 = estOutViewModel;
    }

    @Override
    public final Object h(Object collector, Object th, Object continuation) {
        LoadErrorContinuation loadErrorContinuation = new LoadErrorContinuation(this.this$0, (cc.d_2) continuation);
        // The throwable is kept in L$1 so the step below can read it.
        loadErrorContinuation.L$1 = (Throwable) th;
        return loadErrorContinuation.q(zb.o_2.a);
    }

    // Logs the failure and moves the screen into its error state.
    @Override
    public final Object q(Object obj) {
        f.d_2.t(obj);
        Throwable th = this.L$1;
        ub.d_2.c(th, "rgEstimateList");
        EstOutViewModel estOutViewModel = this.this$0;
        // The error state is built from whatever state is current when the failure arrives, not
        // the state when loading began.
        estOutViewModel.stateFlow.setValue(estOutViewModel.currentState().tryError(th));
        return zb.o_2.a;
    }
}
