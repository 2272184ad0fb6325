/*
 * Pushes each edit of the auth-number field into the view model: after every change it passes the
 * text to setAuthNo on the current form and stores the returned form back into authForm.
 */
package app.phone.change;

import android.text.Editable;
import android.text.TextWatcher;

import com.zalrinex.garnevan.ui.my.phone.PhoneChangeFragment;

public final class AuthNoTextWatcher implements TextWatcher {
    public final PhoneChangeFragment fragment;

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    public AuthNoTextWatcher(PhoneChangeFragment phoneChangeFragment) {
        this.fragment = phoneChangeFragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        int stable = PhoneChangeFragment.$stable;
        PhoneChangeViewModel viewModel = this.fragment.getViewModel();
        // The form is rebuilt from the view model's current value on each edit, so this watcher
        // keeps no state of its own beyond the fragment reference.
        viewModel.authForm.setValue(viewModel.getAuthForm().setAuthNo(editable));
    }
}
