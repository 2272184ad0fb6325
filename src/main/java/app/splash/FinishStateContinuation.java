/*
 * Suspend lambda that receives a SplashState.Finish value and stores it directly as the splash
 * view model's state. The value is kept in the state field, which either invoke or create sets.
 * invoke runs the body inline on a fresh instance. create only prepares an instance for the
 * coroutine machinery to resume through invokeSuspend.
 */
package app.splash;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import com.zalrinex.garnevan.model.ui.splash.SplashState;

@DebugMetadata(c = "com.zalrinex.garnevan.ui.splash.SplashViewModel$onLoad$8", f = "SplashViewModel.kt", l = {}, m = "invokeSuspend")
public final class FinishStateContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    // Holds the incoming value; invokeSuspend casts it to SplashState.Finish, so a create call
    // with any other type fails there with ClassCastException.
    public Object state;
    public final SplashViewModel viewModel;

    public FinishStateContinuation(SplashViewModel splashViewModel, Continuation<? super FinishStateContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = splashViewModel;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // The cast happens before storing, so a wrong type fails here rather than later.
        SplashState.Finish finish = (SplashState.Finish) value;
        Continuation continuation = (Continuation) completion;
        SplashViewModel splashViewModel = this.viewModel;
        FinishStateContinuation finishStateContinuation = new FinishStateContinuation(splashViewModel, continuation);
        finishStateContinuation.state = finish;
        ResultKt.throwOnFailure(Unit.INSTANCE);
        SplashState.Finish newState = (SplashState.Finish) finishStateContinuation.state;
        splashViewModel.state.setValue(newState);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Returns a new instance each time, so repeated runs do not share the stored value.
        FinishStateContinuation finishStateContinuation = new FinishStateContinuation(this.viewModel, (Continuation) completion);
        finishStateContinuation.state = value;
        return (Continuation<Unit>) (Continuation) finishStateContinuation;
    }


    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        SplashState.Finish finish = (SplashState.Finish) this.state;
        viewModel.state.setValue(finish);
        return Unit.INSTANCE;
    }
}
