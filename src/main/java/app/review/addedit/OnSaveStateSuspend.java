/*
 * Sets the view model's stateFlow to a ReviewAddEditState fixed at construction, as one step of
 * the onSave flow. invoke calls create to get a new instance carrying the same view model and
 * state but tied to the supplied continuation. It then calls invokeSuspend on that copy straight
 * away, so the original is never run and every invocation writes the same captured state.
 */
package app.review.addedit;

import com.zalrinex.garnevan.model.ui.protector.review.addedit.ReviewAddEditState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.zalrinex.garnevan.ui.protector.review.addedit.ReviewAddEditViewModel$onSave$2$1", f = "ReviewAddEditViewModel.kt", l = {}, m = "invokeSuspend")
public final class OnSaveStateSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ReviewAddEditViewModel viewModel;
    public final ReviewAddEditState state;

    public OnSaveStateSuspend(ReviewAddEditViewModel viewModel, ReviewAddEditState state, Continuation<? super OnSaveStateSuspend> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
        this.state = state;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume result is rethrown, so the captured state is only published on a normal
        // resume.
        ResultKt.throwOnFailure(result);
        this.viewModel.stateFlow.setValue(this.state);
        return Unit.INSTANCE;
    }

    // Runs the block once on a fresh copy bound to the given continuation.
    @Override
    public final Object invoke(Object collector, Object continuation) {
        return ((OnSaveStateSuspend) (Object) create(collector, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // Ignores the value argument and copies only the view model and state references.
        return (Continuation<Unit>) (Continuation) new OnSaveStateSuspend(this.viewModel, this.state, (Continuation) continuation);
    }
}
