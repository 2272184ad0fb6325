/*
 * Copies each change of a text field into the profile edit view model. After every edit, the view
 * model's current form is copied with its certified value set to the field's text, and the copy is
 * posted to the form LiveData.
 */
package app.profile.edit;

import android.text.Editable;
import android.text.TextWatcher;

import com.zalrinex.garnevan.ui.my.profile.carer.ProfileEditFragment;

public final class CertifiedTextWatcher implements TextWatcher {

    public final ProfileEditFragment fragment;

    public CertifiedTextWatcher(ProfileEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        ProfileEditFragment fragment = this.fragment;
        int i = ProfileEditFragment.ZERO;

        ProfileEditViewModel viewModel = fragment.getViewModel();
        // The form is rebuilt from getCurrentForm on each keystroke, so observers of formLiveData
        // see every change.
        viewModel.formLiveData.setValue(viewModel.getCurrentForm().setCertified(editable));
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
