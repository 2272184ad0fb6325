/*
 * Handles errors for the combined profile and photo save started by ProfileEditActionClickListener
 * through catchFlow. Given the throwable, it logs it under the tag "combine" and replaces the UI
 * state with the result of tryError on the current state. Each invoke creates a new instance that
 * carries the throwable and runs its body at once, without suspending.
 */
package app.profile.edit;

import logging.Logger;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

@DebugMetadata(c = "com.zalrinex.garnevan.ui.my.profile.carer.ProfileEditViewModel$onSave$2$3", f = "ProfileEditViewModel.kt", l = {}, m = "invokeSuspend")
public final class ProfileSaveErrorLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    // invoke sets this on the new instance before invokeSuspend reads it.
    public Throwable error;

    public final ProfileEditViewModel viewModel;

    public ProfileSaveErrorLambda(ProfileEditViewModel viewModel, Continuation<? super ProfileSaveErrorLambda> continuation) {
        super(3, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object collector, Object th, Object continuation) {
        // A new instance per call keeps the error of one failure off the mutable field of another.
        ProfileSaveErrorLambda profileSaveErrorLambda = new ProfileSaveErrorLambda(this.viewModel, (Continuation) continuation);
        profileSaveErrorLambda.error = (Throwable) th;
        return profileSaveErrorLambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // If the resume result is a failure, it is rethrown before any state changes.
        ResultKt.throwOnFailure(obj);
        Throwable th = this.error;
        Logger.log(th, "combine");
        ProfileEditViewModel profileEditViewModel = this.viewModel;
        // The error state is computed from the state as it is at this moment, and it replaces that
        // state.
        profileEditViewModel.uiState.setValue(profileEditViewModel.getState().tryError(th));
        return Unit.INSTANCE;
    }
}
