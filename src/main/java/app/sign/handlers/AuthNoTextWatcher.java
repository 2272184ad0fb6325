/*
 * Keeps the id-find view model's form in step with the auth-number field: after every edit it
 * replaces the form value with a copy whose phone-auth part carries the new text, while the other
 * two TextWatcher callbacks do nothing.
 */
package app.sign.handlers;

import android.text.Editable;
import android.text.TextWatcher;

import com.zalrinex.garnevan.ui.sign.idfind.FindFragment;

public final class AuthNoTextWatcher implements TextWatcher {
    public final FindFragment fragment;

    public AuthNoTextWatcher(FindFragment fragment) {
        this.fragment  = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        IdFindViewModel viewModel = fragment.getViewModel();
        viewModel.formState.setValue(viewModel.currentForm().copy(viewModel.currentForm().getPhoneAuth().setAuthNo(editable)));
    }
}
