/*
 * Handles area actions from the profile edit screen's area dialog by acting on the fragment's
 * ProfileEditViewModel. Adding an area first checks the current profile's isMoreArea. If it is
 * true, an AddAreaCoroutine is launched in the view model scope; otherwise an AppException with
 * code 9008 is pushed into errorState through tryError. Selecting an area stores the profile
 * returned by removeArea in profileData.
 */
package com.zalrinex.garnevan.ui.my.profile.carer;

import androidx.lifecycle.ViewModelKt;

import app.areasearch.ActionDialogHolder;

import com.zalrinex.garnevan.model.exception.AppException;
import com.zalrinex.garnevan.model.ui.common.area.AreaItem;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.profile.edit.AddAreaCoroutine;
import app.profile.edit.ProfileEditViewModel;

public final class ProfileEditAreaListener implements ActionDialogHolder.Listener {
    public final ProfileEditFragment fragment;

    @Override // area.AreaListener
    public final void onAddArea() {
        int defaultArg = ProfileEditFragment.DEFAULT_ARG;
        // The view model is fetched from the fragment on each call rather than stored in this
        // listener.
        ProfileEditViewModel viewModel = this.fragment.getViewModel();
        if (viewModel.currentProfile().isMoreArea()) {
            // Launches in the view model scope with the default context and start.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, k) -> new AddAreaCoroutine(viewModel).launch(k));
        } else {
            // No more areas can be added.
            viewModel.errorState.setValue(viewModel.currentErrorState().tryError(new AppException(9008)));
        }
    }

    @Override // area.AreaListener
    public final void onSelect(AreaItem areaItem) {
        int defaultArg = ProfileEditFragment.DEFAULT_ARG;
        ProfileEditViewModel viewModel = this.fragment.getViewModel();
        // Selecting an existing area removes it, and the profile from removeArea replaces the
        // value in profileData.
        viewModel.profileData.setValue(viewModel.currentProfile().removeArea(areaItem));
    }

    public ProfileEditAreaListener(ProfileEditFragment fragment) {
        this.fragment = fragment;
    }
}
