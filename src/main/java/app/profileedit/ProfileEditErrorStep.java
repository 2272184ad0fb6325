/*
 * Error handler for a flow's catch stage. Each invoke builds a fresh step that holds the caught
 * throwable and runs its body at once. That body logs the throwable and replaces the view model's
 * state with the state's error form.
 */
package app.profileedit;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import logging.Logger;

/**
 * Catch step of the protector profile save (ClickRouter): logs under "modGdMemberPr" and moves the
 * state to its error form.
 */
public final class ProfileEditErrorStep extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public Throwable throwable;
    public final ProfileEditViewModel viewModel;

    public ProfileEditErrorStep(ProfileEditViewModel viewModel, Continuation<? super ProfileEditErrorStep> continuation) {
        super(3, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object collector, Object error, Object continuation) {
        // A new step per call keeps each failure's throwable on its own instance rather than on
        // the shared template. The collector argument is not used.
        ProfileEditErrorStep step = new ProfileEditErrorStep(this.viewModel, (Continuation) continuation);
        step.throwable = (Throwable) error;
        return step.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Logger.logError(this.throwable, "modGdMemberPr");
        // The state is read and then written, so the error form is built from whatever state is
        // current at this moment.
        this.viewModel.stateFlow.setValue(this.viewModel.stateFlow.getValue().tryError(this.throwable));
        return Unit.INSTANCE;
    }
}
