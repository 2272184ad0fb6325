/*
 * Suspend lambda for the loading stage of the splash flow: it sets the view model's state to
 * load() applied to the current state. It carries no per-call value, so invoke ignores the
 * collector and create ignores the value. Both bind a fresh instance to the given completion.
 */
package app.splash;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

@DebugMetadata(c = "com.zalrinex.garnevan.ui.splash.SplashViewModel$onLoad$7", f = "SplashViewModel.kt", l = {}, m = "invokeSuspend")
public final class LoadStepContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SplashViewModel viewModel;
    public LoadStepContinuation(SplashViewModel splashViewModel, Continuation<? super LoadStepContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = splashViewModel;
    }

    @Override
    public final Object invoke(Object collector, Object completion) {
        // Runs the body at once by passing Unit as a successful resume value, so throwOnFailure
        // never throws on this path.
        return new LoadStepContinuation(this.viewModel, (Continuation) completion).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new LoadStepContinuation(this.viewModel, (Continuation) completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        SplashViewModel viewModel = this.viewModel;
        viewModel.state.setValue(viewModel.getState().load());
        return Unit.INSTANCE;
    }
}
