/*
 * Removes a photo from the profile being edited: invoke ignores its first argument, takes the
 * second as a photo index and stores the profile returned by removePhoto in profileData.
 */
package com.zalrinex.garnevan.ui.my.profile.carer;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import app.profile.edit.ProfileEditViewModel;

import kotlin.Unit;

public final class ProfilePhotoRemoveAction extends Lambda implements Function2 {
    public final ProfileEditFragment fragment;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The index arrives boxed, so any Number is accepted and converted with intValue.
        int i = ((Number) obj2).intValue();
        int defaultArg = ProfileEditFragment.DEFAULT_ARG;
        ProfileEditViewModel viewModel = this.fragment.getViewModel();
        viewModel.profileData.setValue(viewModel.currentProfile().removePhoto(i));
        return Unit.INSTANCE;
    }

    public ProfilePhotoRemoveAction(ProfileEditFragment fragment) {
        super(2);
        this.fragment = fragment;
    }
}
