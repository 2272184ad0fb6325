/*
 * Shows or hides the login screen's loading dialog as a Boolean loading flag changes.
 */
package app.login;

import androidx.lifecycle.Observer;

import com.zalrinex.garnevan.ui.sign.login.LoginFragment;

import app.ui.viewer.LoadingDialog;

public final class LoginLoadingObserver implements Observer {
    public final LoginFragment fragment;

    public LoginLoadingObserver(LoginFragment loginFragment) {
        this.fragment = loginFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // The value is unboxed, so the observed data must not emit null.
        boolean loading = (Boolean) obj;
        LoadingDialog loadingDialog = fragment.loadingDialog;
        loadingDialog.setLoadingVisible(loading);
    }
}
