/*
 * Pushes each new login form value into the login screen. The id and password fields are updated,
 * and the login button is enabled only while the form reports itself valid.
 */
package app.login;

import androidx.lifecycle.Observer;

import com.zalrinex.garnevan.model.ui.common.form.LoginForm;
import com.zalrinex.garnevan.ui.sign.login.LoginFragment;
import com.google.android.material.textfield.TextInputEditText;

import databinding.LoginBinding;
import databinding.LoginFormBinding;
import app.script.ViewUtils;

public final class LoginFormObserver implements Observer {
    public final LoginFragment fragment;

    public LoginFormObserver(LoginFragment loginFragment) {
        this.fragment = loginFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        LoginForm form = (LoginForm) obj;
        int i = LoginFragment.DEFAULT_INDEX;
        LoginBinding binding = (LoginBinding) fragment.getMBinding();
        LoginFormBinding input = binding.form;
        TextInputEditText idEdit = (TextInputEditText) input.editId;
        // LoginIdWatcher and LoginPwWatcher write typed text into the view model's formState. If
        // this observer watches that state, each keystroke comes back here as a new form value.
        ViewUtils.setTextIfChanged(idEdit, form.getId());
        TextInputEditText pwEdit = (TextInputEditText) input.editPw;
        ViewUtils.setTextIfChanged(pwEdit, form.getPw());
        binding.btnLogin.setEnabled(form.isValid());
    }
}
