/*
 * One click listener class serves two login-screen buttons, chosen by variant. Variant 0 starts
 * Naver login through the view model. Any other value navigates to the join screen through
 * ActionLoginToJoin.
 */
package app.login;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.zalrinex.garnevan.model.ui.common.member.SnsType;
import com.zalrinex.garnevan.ui.sign.login.LoginFragment;

public final class LoginSnsClickListener implements View.OnClickListener {
    public final int variant;
    public final LoginFragment fragment;

    public LoginSnsClickListener(LoginFragment loginFragment, int i) {
        this.variant = i;
        this.fragment = loginFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            case 0: {
                LoginFragment loginFragment = this.fragment;
                int i = LoginFragment.DEFAULT_INDEX;
                loginFragment.getViewModel().startSnsLogin(SnsType.NAVER);
                return;
            }
            default: {
                LoginFragment loginFragment = this.fragment;
                int i = LoginFragment.DEFAULT_INDEX;
                SnsType type = SnsType.NONE;
                // The join screen receives SnsType.NONE rather than a real SNS type, and null for
                // the second argument.
                ActionLoginToJoin directions = new ActionLoginToJoin(type, null);
                NavHostFragment.findNavController(loginFragment).navigate(directions);
                return;
            }
        }
    }
}
