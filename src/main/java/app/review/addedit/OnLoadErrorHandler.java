/*
 * Error step of the view model's onLoad flow: when a Throwable reaches it, the view model's
 * stateFlow is set to the current state's tryError result for that error. invoke builds a fresh
 * instance for each call, stores the error on that instance and then runs invokeSuspend at once,
 * so the error is always set before the state is written.
 */
package app.review.addedit;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

@DebugMetadata(c = "com.zalrinex.garnevan.ui.protector.review.addedit.ReviewAddEditViewModel$onLoad$2$4", f = "ReviewAddEditViewModel.kt", l = {}, m = "invokeSuspend")
public final class OnLoadErrorHandler extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public Throwable error;
    public final ReviewAddEditViewModel viewModel;

    public OnLoadErrorHandler(ReviewAddEditViewModel viewModel, Continuation<? super OnLoadErrorHandler> continuation) {
        super(3, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume result is rethrown here, so no error state is written in that case.
        ResultKt.throwOnFailure(result);
        this.viewModel.stateFlow.setValue(this.viewModel.getState().tryError(this.error));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object collector, Object error, Object continuation) {
        // The first argument is ignored; only the error and the continuation are used.
        OnLoadErrorHandler onLoadErrorHandler = new OnLoadErrorHandler(this.viewModel, (Continuation) continuation);
        onLoadErrorHandler.error = (Throwable) error;
        return onLoadErrorHandler.invokeSuspend(Unit.INSTANCE);
    }
}
