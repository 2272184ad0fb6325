/*
 * Adapts a three-argument combine callback to SaveRequestCollector. The first two arguments are
 * cast to Result and handed over together with the view model. The third argument, and the
 * continuation given to the constructor, are never read.
 */
package app.profile.edit;

import com.zalrinex.garnevan.model.data.Result;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

/**
 * Combines the profile image and area photo upload results into the save request
 * ({@link SaveRequestCollector}).
 */
public final class ProfileSaveCombineLambda implements Function3<Object, Object, Object, Object> {
    public final ProfileEditViewModel viewModel;

    public ProfileSaveCombineLambda(ProfileEditViewModel viewModel, Continuation<?> continuation) {
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object imageResult, Object filesResult, Object continuation) {
        return new SaveRequestCollector(this.viewModel).invoke((Result) imageResult, (Result) filesResult);
    }
}
