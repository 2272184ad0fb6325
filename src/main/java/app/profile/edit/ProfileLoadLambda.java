/*
 * Runs when the profile load flow starts and switches the view model's UI state to the result of
 * load() on the current state. Both create and invoke build a new instance bound to the same view
 * model. invokeSuspend sets the state directly and returns without suspending.
 */
package app.profile.edit;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.zalrinex.garnevan.ui.my.profile.carer.ProfileEditViewModel$onLoad$1", f = "ProfileEditViewModel.kt", l = {}, m = "invokeSuspend")
public final class ProfileLoadLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ProfileEditViewModel viewModel;

    public ProfileLoadLambda(ProfileEditViewModel viewModel, Continuation<? super ProfileLoadLambda> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each coroutine start gets its own instance that shares this view model.
        return (Continuation<Unit>) (Continuation) new ProfileLoadLambda(this.viewModel, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object collector, Object continuation) {
        // The collector argument is not used. Only the state change matters.
        return new ProfileLoadLambda(this.viewModel, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        ProfileEditViewModel profileEditViewModel = this.viewModel;
        // load() is applied to the state read at this moment, and its result replaces it.
        profileEditViewModel.uiState.setValue(profileEditViewModel.getState().load());
        return Unit.INSTANCE;
    }
}
