/*
 * Pushes each edit of the phone field into the view model: after every change it passes the text
 * to setPhone on the current form and writes the returned form back to authForm.
 */
package app.phone.change;

import android.text.Editable;
import android.text.TextWatcher;

import com.zalrinex.garnevan.ui.my.phone.PhoneChangeFragment;

public final class PhoneTextWatcher implements TextWatcher {
    public final PhoneChangeFragment fragment;

    public PhoneTextWatcher(PhoneChangeFragment phoneChangeFragment) {
        this.fragment = phoneChangeFragment;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        int stable = PhoneChangeFragment.$stable;
        PhoneChangeViewModel viewModel = this.fragment.getViewModel();
        // The form is rebuilt from the view model's current value on each edit, so this watcher
        // holds only the fragment reference.
        viewModel.authForm.setValue(viewModel.getAuthForm().setPhone(editable));
    }
}
