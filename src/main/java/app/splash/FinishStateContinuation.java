package app.splash;

import com.zalrinex.garnevan.model.ui.splash.SplashState;

/**
 * Coroutine step that receives a Finish state from the load flow and publishes it as the current
 * state.
 */
@ec.e_2(c = "com.zalrinex.garnevan.ui.splash.SplashViewModel$onLoad$8", f = "SplashViewModel.kt", l = {}, m = "invokeSuspend")
public final class FinishStateContinuation extends ec.i_2 implements jc.p_2 {
    public Object state;
    public final SplashViewModel viewModel;

    public FinishStateContinuation(SplashViewModel splashViewModel, cc.d_2<? super FinishStateContinuation> continuation) {
        super(2, (cc.d_2) continuation);
        this.viewModel = splashViewModel;
    }

    @Override
    public final Object i(Object value, Object completion) {
        SplashState.Finish finish = (SplashState.Finish) value;
        cc.d_2 continuation = (cc.d_2) completion;
        SplashViewModel splashViewModel = this.viewModel;
        FinishStateContinuation finishStateContinuation = new FinishStateContinuation(splashViewModel, continuation);
        // The value is stored on the new instance before it runs, because q and the inline path
        // both read it from the field.
        finishStateContinuation.state = finish;
        // Checks the unit result for a failure the same way q does before publishing.
        f.d_2.t(zb.o_2.a);
        SplashState.Finish newState = (SplashState.Finish) finishStateContinuation.state;
        // Publishes the Finish value as-is, replacing whatever state came before.
        splashViewModel.state.setValue(newState);
        return zb.o_2.a;
    }

    @Override
    public final cc.d_2<zb.o_2> o(Object value, cc.d_2<?> completion) {
        FinishStateContinuation finishStateContinuation = new FinishStateContinuation(this.viewModel, (cc.d_2) completion);
        // Creation alone only captures the value; publishing happens when q is later run.
        finishStateContinuation.state = value;
        return (cc.d_2<zb.o_2>) (cc.d_2) finishStateContinuation;
    }


    @Override
    public final Object q(Object result) {
        f.d_2.t(result);
        SplashState.Finish finish = (SplashState.Finish) this.state;
        viewModel.state.setValue(finish);
        return zb.o_2.a;
    }
}
