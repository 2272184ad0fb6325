/*
 * Turns a caught throwable into an error state for BellViewModel. invoke builds a fresh instance
 * for the given continuation, stores its second argument in L$0 and runs invokeSuspend at once.
 * The body logs the throwable under the tag "notiList" and then publishes tryError(cause), applied
 * to the current state.
 */
package app.bell;

import logging.Logger;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.zalrinex.garnevan.ui.bell.BellViewModel$setAuto$2$7", f = "BellViewModel.kt", l = {}, m = "invokeSuspend")
public final class AutoErrorHandler extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    // Holds the throwable passed to invoke. It is set before invokeSuspend runs, and only the body
    // reads it.
    public Throwable L$0;
    public final BellViewModel this$0;

    public AutoErrorHandler(BellViewModel viewModel, kotlin.coroutines.Continuation<? super AutoErrorHandler> continuation) {
        super(3, (kotlin.coroutines.Continuation) continuation);
        this.this$0 = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        Throwable cause = this.L$0;
        String title = "notiList";
        Logger.logError(cause, title);
        this.this$0.stateFlow.setValue(this.this$0.getState().tryError(cause));
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object cs, Object cause, Object continuation) {
        final AutoErrorHandler notificationHandler = new AutoErrorHandler(this.this$0, (kotlin.coroutines.Continuation) continuation);
        notificationHandler.L$0 = (Throwable) cause;
        return notificationHandler.invokeSuspend(kotlin.Unit.INSTANCE);
    }
}
