package com.zalrinex.garnevan.ui.my.profile.carer;

import androidx.activity.n_2;

import area.AreaListener;

import com.zalrinex.garnevan.model.exception.AppException;
import com.zalrinex.garnevan.model.ui.common.area.AreaItem;

import coroutines.CoroutineLaunchKt;

import profileedit.AddAreaCoroutine;
import profileedit.ProfileEditViewModel;

/**
 * Handles adding and removing service areas while editing a carer profile, through the fragment's
 * view model.
 */
public final class ProfileEditAreaListener implements AreaListener {
    public final ProfileEditFragment fragment;

    @Override // area.AreaListener
    public final void onAddArea() {
        int defaultArg = ProfileEditFragment.DEFAULT_ARG;
        ProfileEditViewModel viewModel = this.fragment.getViewModel();
        // Adding is allowed only while the current profile reports room for more areas; otherwise
        // error 9008 is raised instead of launching.
        if (viewModel.currentProfile().isMoreArea()) {
            // Launches in the view model scope with the default context and start.
            CoroutineLaunchKt.launch(n_2.m(viewModel), null, 0, new AddAreaCoroutine(viewModel, null), 3);
        } else {
            // No more areas can be added.
            viewModel.errorState.setValue(viewModel.currentErrorState().tryError(new AppException(9008)));
        }
    }

    @Override // area.AreaListener
    public final void onRemoveArea(AreaItem areaItem) {
        int defaultArg = ProfileEditFragment.DEFAULT_ARG;
        ProfileEditViewModel viewModel = this.fragment.getViewModel();
        // Removal updates profile data with a new profile returned by removeArea rather than
        // editing the current one.
        viewModel.profileData.j(viewModel.currentProfile().removeArea(areaItem));
    }

    public ProfileEditAreaListener(ProfileEditFragment fragment) {
        this.fragment = fragment;
    }
}
