/*
 * Further error step of the view model's onSave flow that turns a Throwable into an error state.
 * invoke creates a new handler per call, assigns the incoming error to it and runs invokeSuspend
 * immediately. That step writes getState().tryError(error) into the view model's stateFlow.
 */
package app.review.addedit;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

@DebugMetadata(c = "com.zalrinex.garnevan.ui.protector.review.addedit.ReviewAddEditViewModel$onSave$2$8", f = "ReviewAddEditViewModel.kt", l = {}, m = "invokeSuspend")
public final class OnSaveFailureHandler extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public Throwable error;
    public final ReviewAddEditViewModel viewModel;

    public OnSaveFailureHandler(ReviewAddEditViewModel viewModel, Continuation<? super OnSaveFailureHandler> continuation) {
        super(3, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // If the resume result is a failure it is rethrown here and stateFlow is not touched.
        ResultKt.throwOnFailure(result);
        this.viewModel.stateFlow.setValue(this.viewModel.getState().tryError(this.error));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object collector, Object error, Object continuation) {
        // The first argument is ignored; the error is cast to Throwable, so a non-Throwable value
        // fails the cast.
        OnSaveFailureHandler onSaveFailureHandler = new OnSaveFailureHandler(this.viewModel, (Continuation) continuation);
        onSaveFailureHandler.error = (Throwable) error;
        return onSaveFailureHandler.invokeSuspend(Unit.INSTANCE);
    }
}
