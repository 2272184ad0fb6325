/*
 * Mirrors a Boolean LiveData onto the fragment's loading dialog: true shows it and false hides it.
 */
package app.profile.edit;

import androidx.lifecycle.Observer;

import com.zalrinex.garnevan.ui.my.profile.carer.ProfileEditFragment;

import app.ui.viewer.LoadingDialog;

/**
 * The type parameter is unused, because the observed type is fixed to Boolean.
 */
public final class LoadingObserver<T> implements Observer<Boolean> {

    public final ProfileEditFragment fragment;

    public LoadingObserver(ProfileEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Boolean bool) {
        boolean booleanValue = (Boolean)bool;
        LoadingDialog loadingDialog = this.fragment.loadingDialog;
        loadingDialog.setLoadingVisible(booleanValue);
    }
}
