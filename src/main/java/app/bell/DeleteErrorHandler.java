/*
 * Turns a caught throwable into an error state for BellViewModel. invoke creates a new instance,
 * stores its second argument in L$0 and runs the body immediately. The body logs the throwable
 * under "notiCheckGroup" and publishes tryError(cause), applied to the current state.
 */
package app.bell;

import logging.Logger;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.zalrinex.garnevan.ui.bell.BellViewModel$onDelete$4", f = "BellViewModel.kt", l = {}, m = "invokeSuspend")
public final class DeleteErrorHandler extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    // Set by invoke before the body runs, and read only by invokeSuspend.
    public Throwable L$0;
    public final BellViewModel this$0;

    public DeleteErrorHandler(BellViewModel viewModel, kotlin.coroutines.Continuation<? super DeleteErrorHandler> continuation) {
        super(3, (kotlin.coroutines.Continuation) continuation);
        this.this$0 = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        Throwable cause = this.L$0;
        String title = "notiCheckGroup";
        Logger.logError(cause, title);
        this.this$0.stateFlow.setValue(this.this$0.getState().tryError(cause));
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object cs, Object cause, Object continuation) {
        final DeleteErrorHandler notificationHandler = new DeleteErrorHandler(this.this$0, (kotlin.coroutines.Continuation) continuation);
        notificationHandler.L$0 = (Throwable) cause;
        return notificationHandler.invokeSuspend(kotlin.Unit.INSTANCE);
    }
}
