/*
 * Publishes a prepared loading state to BellViewModel. The BellState.Loading given to the
 * constructor is carried into every instance that create or invoke makes, and the body writes that
 * same object to stateFlow.
 */
package app.bell;

import com.zalrinex.garnevan.model.ui.bell.BellState;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.zalrinex.garnevan.ui.bell.BellViewModel$setAuto$2$6", f = "BellViewModel.kt", l = {}, m = "invokeSuspend")
public final class AutoLoadingCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final BellViewModel this$0;
    // Published exactly as given and not rebuilt from getState(), so its contents reflect the
    // moment the caller created it.
    public final BellState.Loading $startStateParams;

    public AutoLoadingCoroutine(BellViewModel viewModel, BellState.Loading starting, kotlin.coroutines.Continuation<? super AutoLoadingCoroutine> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.this$0 = viewModel;
        this.$startStateParams = starting;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new AutoLoadingCoroutine(this.this$0, this.$startStateParams, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Throws if the resumption value carries a failure, so the state is replaced only on a
        // normal start.
        kotlin.ResultKt.throwOnFailure(obj);
        this.this$0.stateFlow.setValue(this.$startStateParams);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object cs, Object continuation) {
        // Runs the body on a new instance bound to the same view model and loading state, leaving
        // this object free to be started again.
        return new AutoLoadingCoroutine(this.this$0, this.$startStateParams, (kotlin.coroutines.Continuation) continuation).invokeSuspend(kotlin.Unit.INSTANCE);
    }
}
