/*
 * Copies each change of a text field into the profile edit view model. After every edit, the
 * current form is copied with its name set to the field's text, and the copy is posted to the form
 * LiveData, which observers use to redraw the form.
 */
package app.profile.edit;

import android.text.Editable;
import android.text.TextWatcher;

import com.zalrinex.garnevan.ui.my.profile.carer.ProfileEditFragment;

public final class NameTextWatcher implements TextWatcher {

    public final ProfileEditFragment fragment;

    public NameTextWatcher(ProfileEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        ProfileEditFragment fragment = this.fragment;
        int i = ProfileEditFragment.ZERO;
        ProfileEditViewModel viewModel = fragment.getViewModel();
        // Reading getCurrentForm right before setValue means each keystroke builds on the latest
        // form.
        viewModel.formLiveData.setValue(viewModel.getCurrentForm().setName(editable));
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
