/*
 * One click listener class serves three login-screen buttons, picked by the variant given at
 * construction. Variant 0 submits the id/password form. It builds a cold flow that runs
 * loginSuspend with the current form and the member repository, then wraps it with a start step, a
 * result step and a completion step. Errors are routed to LoginErrorHandler, and the flow is
 * cancelled together with the view model. Variant 1 starts Google login; any other value opens the
 * find-password screen.
 */
package app.login;

import kotlinx.coroutines.flow.Flow;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelKt;
import androidx.navigation.fragment.NavHostFragment;

import com.zalrinex.garnevan.R;
import com.zalrinex.garnevan.model.ui.common.form.LoginForm;
import com.zalrinex.garnevan.model.ui.common.member.SnsType;
import com.zalrinex.garnevan.ui.sign.login.LoginFragment;

import app.repository.coroutines.LoginSuspendKt;
import app.repository.coroutines.MemberRepository;
import kotlinx.coroutines.flow.FlowKt;

import static app.util2.FlowCatch.catchFlow;

public final class LoginNavigationClickListener implements View.OnClickListener {
    public final int variant;
    public final LoginFragment fragment;

    public LoginNavigationClickListener(LoginFragment loginFragment, int i) {
        this.variant = i;
        this.fragment = loginFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            case 0: {
                LoginFragment loginFragment = this.fragment;
                int i = LoginFragment.DEFAULT_INDEX;
                LoginViewModel viewModel = loginFragment.getViewModel();
                MemberRepository memberRepository = viewModel.memberRepository;
                // The form is read once, at click time, so edits made while the request runs do
                // not change what is sent.
                LoginForm form = viewModel.getCurrentForm();
                // Builds the login flow and collects it in the view model's scope
                Flow loginFlow = FlowKt.flow((c, k) -> LoginSuspendKt.loginSuspend(c, form, memberRepository, k));
                LoginOnStart onStart = new LoginOnStart(viewModel, null);
                Flow startedFlow = FlowKt.onStart(loginFlow, onStart);
                // Each wrapper takes the flow built just before it, so the order of construction
                // is the order of wrapping: start, then result, then completion.
                LoginResultBlock resultBlock = new LoginResultBlock(startedFlow, null, viewModel);
                Flow resultFlow = FlowKt.flow(resultBlock);
                LoginCompleteBlock completeBlock = new LoginCompleteBlock(resultFlow, null);
                Flow completeFlow = FlowKt.flow(completeBlock);
                LoginErrorHandler errorHandler = new LoginErrorHandler(viewModel, null);
                FlowKt.launchIn(catchFlow(completeFlow, errorHandler), ViewModelKt.getViewModelScope(viewModel));
                return;
            }
            case 1: {
                LoginFragment loginFragment = this.fragment;
                int i = LoginFragment.DEFAULT_INDEX;
                loginFragment.getViewModel().startSnsLogin(SnsType.GOOGLE);
                return;
            }
            // Any variant other than 0 or 1 lands here; for example, 2 opens find-password.
            default: {
                LoginFragment loginFragment = this.fragment;
                int i = LoginFragment.DEFAULT_INDEX;
                Bundle bundle = new Bundle();
                NavHostFragment.findNavController(loginFragment).navigate(R.id.action_login_to_pw_find, bundle, null);
                return;
            }
        }
    }
}
