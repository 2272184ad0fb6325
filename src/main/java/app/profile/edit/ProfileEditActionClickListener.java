/*
 * Serves several buttons of the profile edit screen, picked by mode: go back, set gender to male,
 * or save the profile. Saving first switches the UI state to its saving form. If the form is
 * unchanged from the loaded one, a single save coroutine runs. Otherwise a profile upload flow and
 * a photo upload flow are combined, given an error handler, and collected in the view model scope,
 * so the click returns before any upload finishes.
 */
package app.profile.edit;

import static app.util2.FlowCatch.catchFlow;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelKt;

import app.repository.coroutines.MemberRepository;
import app.repository.coroutines.UploadCertfileContinuationKt;
import app.repository.coroutines.UploadProfileCoroutineKt;

import com.zalrinex.garnevan.model.ui.common.member.Gender;
import com.zalrinex.garnevan.ui.my.profile.carer.ProfileEditFragment;

import java.util.List;
import java.util.Objects;

import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

public final class ProfileEditActionClickListener implements View.OnClickListener {

    public final ProfileEditFragment fragment;
    /**
     * Mode 0 goes back, 1 sets gender to male, and any other value saves.
     */
    public final int mode;

    public ProfileEditActionClickListener(ProfileEditFragment fragment, int _mode) {
        this.mode = _mode;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {

        switch (this.mode) {
            case 0:
                Fragment hostFragment = this.fragment;
                int i = ProfileEditFragment.ZERO;
                hostFragment.requireActivity().onBackPressed();
                return;
            case 1:

                ProfileEditFragment fragment2 = this.fragment;
                int i2 = ProfileEditFragment.ZERO;
                fragment2.getViewModel().updateGender(Gender.MALE);
                return;
            default:
                ProfileEditFragment profileEditFragment = this.fragment;
                int i3 = ProfileEditFragment.ZERO;

                ProfileEditViewModel viewModel = profileEditFragment.getViewModel();
                Object t;
                try {
                    // The state change runs first. If save() throws, the throwable is wrapped as a
                    // failure and nothing is launched.
                    viewModel.uiState.setValue(viewModel.getState().save());
                    t = Unit.INSTANCE;
                } catch (Throwable th) {
                    t = ResultKt.createFailure(th);
                }
                // Only a successful state change reaches the save or upload steps.
                if (!(t instanceof Result.Failure)) {
                    // An unchanged form is saved without uploading the images
                    if (Objects.equals(viewModel.getForm(), viewModel.getCurrentForm())) {
                        // The coroutine runs in the view model scope, so it is tied to the view
                        // model's lifetime rather than to the fragment's view.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ProfileSaveLambda(viewModel, null));
                        return;
                    }
                    MemberRepository repository = viewModel.memberRepository;
                    String image = viewModel.getCurrentForm().getImage();
                    Integer imageNo = viewModel.getCurrentForm().getImageNo();
                    // The image path and number are read once here and captured by the lambda, so
                    // edits made after the click do not change what this upload sends.
                    Function2 uploadProfile = (c, k) -> UploadProfileCoroutineKt.uploadProfileCoroutine((FlowCollector) c, image, imageNo, repository, (Continuation) k);
                    // The flow is cold: the upload body does not run until the combined flow is
                    // collected by launchIn.
                    Flow profileFlow = repository.flowOnServer(FlowKt.flow(uploadProfile));
                    MemberRepository photoRepository = viewModel.memberRepository;
                    List<Pair<String, Integer>> photoList = viewModel.getCurrentForm().getPhotoList();
                    // The photo list is taken from the current form at click time, like the image
                    // fields above.
                    Flow uploadPhotos = UploadCertfileContinuationKt.uploadMemberCertfile(photoRepository, photoList);
                    Flow photoFlow = uploadPhotos;
                    ProfileSaveCombineLambda combineLambda = new ProfileSaveCombineLambda(viewModel, null);
                    // combine calls the lambda only after both flows have emitted at least once,
                    // and calls it again on each later emission of either flow.
                    Flow combinedFlow = FlowKt.combine(profileFlow, photoFlow, combineLambda);
                    ProfileSaveErrorLambda errorLambda = new ProfileSaveErrorLambda(viewModel, null);
                    // The combined flow and ProfileSaveErrorLambda are passed to catchFlow.
                    // Collection starts in the view model scope without waiting for the uploads.
                    FlowKt.launchIn(catchFlow(combinedFlow, errorLambda), ViewModelKt.getViewModelScope(viewModel));
                    return;
                }
                return;
        }
    }

}
