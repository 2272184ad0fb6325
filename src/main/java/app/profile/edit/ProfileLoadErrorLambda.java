/*
 * Handles errors from the profile load flow. Given the throwable, it logs it under the tag
 * "mdMemberPrDetail" and replaces the view model's UI state with the result of tryError on the
 * current state. Each invoke creates a new instance that carries the throwable and runs its body
 * at once, without suspending.
 */
package app.profile.edit;

import logging.Logger;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

@DebugMetadata(c = "com.zalrinex.garnevan.ui.my.profile.carer.ProfileEditViewModel$onLoad$4", f = "ProfileEditViewModel.kt", l = {}, m = "invokeSuspend")
public final class ProfileLoadErrorLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    // invoke sets this on the new instance before invokeSuspend reads it.
    public Throwable error;

    public final ProfileEditViewModel viewModel;

    public ProfileLoadErrorLambda(ProfileEditViewModel viewModel, Continuation<? super ProfileLoadErrorLambda> continuation) {
        super(3, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object collector, Object th, Object continuation) {
        // A new instance per call keeps the error of one failure off the mutable field of another.
        ProfileLoadErrorLambda profileLoadErrorLambda = new ProfileLoadErrorLambda(this.viewModel, (Continuation) continuation);
        profileLoadErrorLambda.error = (Throwable) th;
        return profileLoadErrorLambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // If the resume result is a failure, it is rethrown before any state changes.
        ResultKt.throwOnFailure(obj);
        Throwable th = this.error;
        Logger.log(th, "mdMemberPrDetail");
        ProfileEditViewModel profileEditViewModel = this.viewModel;
        // tryError is applied to the state as it is at this moment, and its result replaces that
        // state.
        profileEditViewModel.uiState.setValue(profileEditViewModel.getState().tryError(th));
        return Unit.INSTANCE;
    }
}
