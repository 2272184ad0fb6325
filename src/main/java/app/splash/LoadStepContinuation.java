package app.splash;

/**
 * Coroutine step of the splash load flow that moves the view model into its loading state; it has
 * no suspension points.
 */
@ec.e_2(c = "com.zalrinex.garnevan.ui.splash.SplashViewModel$onLoad$7", f = "SplashViewModel.kt", l = {}, m = "invokeSuspend")
public final class LoadStepContinuation extends ec.i_2 implements jc.p_2 {
    public final SplashViewModel viewModel;
    public LoadStepContinuation(SplashViewModel splashViewModel, cc.d_2<? super LoadStepContinuation> continuation) {
        super(2, (cc.d_2) continuation);
        this.viewModel = splashViewModel;
    }

    @Override
    public final Object i(Object collector, Object completion) {
        // Creates a fresh instance per invocation so each collection runs with its own
        // continuation.
        return new LoadStepContinuation(this.viewModel, (cc.d_2) completion).q(zb.o_2.a);
    }

    @Override
    public final cc.d_2<zb.o_2> o(Object value, cc.d_2<?> completion) {
        return (cc.d_2<zb.o_2>) (cc.d_2) new LoadStepContinuation(this.viewModel, (cc.d_2) completion);
    }

    @Override
    public final Object q(Object result) {
        // Rethrows if the incoming result carries a failure before the state is touched.
        f.d_2.t(result);
        SplashViewModel viewModel = this.viewModel;
        viewModel.state.setValue(viewModel.getState().load());
        return zb.o_2.a;
    }
}
