package app.splash;

/**
 * Catch step of the load flow: any throwable reaching it becomes an error state instead of
 * escaping the coroutine.
 */
@ec.e_2(c = "com.zalrinex.garnevan.ui.splash.SplashViewModel$onLoad$9", f = "SplashViewModel.kt", l = {}, m = "invokeSuspend")
public final class ErrorStepContinuation extends ec.i_2 implements jc.q_2 {
    public Throwable error;
    public final SplashViewModel viewModel;

    public ErrorStepContinuation(SplashViewModel viewModel, cc.d_2<? super ErrorStepContinuation> continuation) {
        // Arity 3 matches the collector, throwable and continuation passed to h.
        super(3, (cc.d_2) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object h(Object collector, Object throwable, Object completion) {
        Throwable cause = (Throwable) throwable;
        cc.d_2 continuation = (cc.d_2) completion;
        SplashViewModel viewModel = this.viewModel;
        ErrorStepContinuation errorStepContinuation = new ErrorStepContinuation(viewModel, continuation);
        errorStepContinuation.error = cause;
        f.d_2.t(zb.o_2.a);
        Throwable error = errorStepContinuation.error;
        // tryError derives the new state from the current one, so this needs the state as it stood
        // when the failure arrived.
        viewModel.state.setValue(viewModel.getState().tryError(error));
        return zb.o_2.a;
    }

    @Override
    public final Object q(Object obj) {
        f.d_2.t(obj);
        Throwable error = this.error;
        SplashViewModel viewModel = this.viewModel;
        viewModel.state.setValue(viewModel.getState().tryError(error));
        return zb.o_2.a;
    }
}
