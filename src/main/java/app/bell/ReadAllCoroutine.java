/*
 * Moves BellViewModel's state to the value that load() returns for the current state. create and
 * invoke both produce a new instance bound to the same view model, and invoke runs its body
 * directly with Unit as the resumption value.
 */
package app.bell;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.zalrinex.garnevan.ui.bell.BellViewModel$onReadAll$1", f = "BellViewModel.kt", l = {}, m = "invokeSuspend")
public final class ReadAllCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final BellViewModel this$0;

    public ReadAllCoroutine(BellViewModel viewModel, kotlin.coroutines.Continuation<? super ReadAllCoroutine> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.this$0 = viewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new ReadAllCoroutine(this.this$0, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        // The state is read at run time, so the result of load() builds on whatever state is
        // current then rather than on the state when the instance was made.
        this.this$0.stateFlow.setValue(this.this$0.getState().load());
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object cs, Object continuation) {
        final ReadAllCoroutine notificationHandler = new ReadAllCoroutine(this.this$0, (kotlin.coroutines.Continuation) continuation);
        return notificationHandler.invokeSuspend(kotlin.Unit.INSTANCE);
    }
}
