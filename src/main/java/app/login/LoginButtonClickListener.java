/*
 * One click listener class serves two login-screen buttons, chosen by the variant given at
 * construction. Variant 0 starts Kakao login through the view model. Any other value navigates
 * from the login screen to the find-id destination with an empty argument bundle.
 */
package app.login;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.zalrinex.garnevan.R;
import com.zalrinex.garnevan.model.ui.common.member.SnsType;
import com.zalrinex.garnevan.ui.sign.login.LoginFragment;

public final class LoginButtonClickListener implements View.OnClickListener {
    public final int variant;
    public final LoginFragment fragment;

    public LoginButtonClickListener(LoginFragment loginFragment, int i) {
        this.variant = i;
        this.fragment = loginFragment;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 is matched explicitly, so 1, 2 or even a negative variant all open find-id.
        switch (this.variant) {
            case 0: {
                LoginFragment loginFragment = this.fragment;
                int i = LoginFragment.DEFAULT_INDEX;
                loginFragment.getViewModel().startSnsLogin(SnsType.KAKAO);
                return;
            }
            default: {
                LoginFragment loginFragment = this.fragment;
                int i = LoginFragment.DEFAULT_INDEX;
                Bundle bundle = new Bundle();
                NavHostFragment.findNavController(loginFragment).navigate(R.id.action_login_to_id_find, bundle, null);
                return;
            }
        }
    }
}
