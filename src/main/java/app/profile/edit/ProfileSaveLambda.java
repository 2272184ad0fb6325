/*
 * Runs SaveIdleCollector for the held view model in the given scope and returns its result
 * unchanged. The constructor's continuation is dropped. The call's continuation is passed straight
 * through.
 */
package app.profile.edit;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Save of an unchanged form: runs {@link SaveIdleCollector} (message, then idle) without uploading.
 */
public final class ProfileSaveLambda implements Function2<CoroutineScope, Continuation<? super kotlin.Unit>, Object> {
    public final ProfileEditViewModel viewModel;

    public ProfileSaveLambda(ProfileEditViewModel viewModel, Continuation<?> continuation) {
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super kotlin.Unit> continuation) {
        return new SaveIdleCollector(this.viewModel).invoke(scope, continuation);
    }
}
