/*
 * Coroutine body that reloads the bell screen's state: when run, it replaces the view model's
 * state flow value with whatever load() returns for the current state. create and invoke each
 * build a fresh instance bound to the same view model, and invoke runs that instance at once with
 * Unit as its input.
 */
package app.bell;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.zalrinex.garnevan.ui.bell.BellViewModel$onRead$1", f = "BellViewModel.kt", l = {}, m = "invokeSuspend")
public final class BellOnReadAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final BellViewModel viewModel;

    public BellOnReadAction(BellViewModel bellViewModel, kotlin.coroutines.Continuation<? super BellOnReadAction> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.viewModel = bellViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new BellOnReadAction(this.viewModel, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        BellOnReadAction bellOnReadAction = new BellOnReadAction(this.viewModel, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        bellOnReadAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed value carries a failure; the body has no suspension point, so
        // this only ever checks the initial input.
        kotlin.ResultKt.throwOnFailure(obj);
        BellViewModel bellViewModel = this.viewModel;
        // Reads the current state and writes the loaded copy back in one step; collectors of
        // stateFlow then see the reloaded value.
        bellViewModel.stateFlow.setValue(bellViewModel.getState().load());
        return kotlin.Unit.INSTANCE;
    }
}
