/*
 * Copies every edit of the password field into the login view model. After each change, the
 * current form is rebuilt with the new password and stored in formState. Only afterTextChanged
 * does work; the other two callbacks are empty.
 */
package app.login;

import android.text.Editable;
import android.text.TextWatcher;

import com.zalrinex.garnevan.ui.sign.login.LoginFragment;

public final class LoginPwWatcher implements TextWatcher {
    public final LoginFragment fragment;

    @Override
    public final void afterTextChanged(Editable editable) {
        LoginFragment loginFragment = this.fragment;
        int i = LoginFragment.DEFAULT_INDEX;
        LoginViewModel viewModel = loginFragment.getViewModel();
        viewModel.formState.setValue(viewModel.getCurrentForm().setPw(editable));
    }

    public LoginPwWatcher(LoginFragment loginFragment) {
        this.fragment = loginFragment;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
