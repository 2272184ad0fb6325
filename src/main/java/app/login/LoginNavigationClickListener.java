package app.login;

import af.i0_2;

import android.os.Bundle;
import android.view.View;

import com.zalrinex.garnevan.R;
import com.zalrinex.garnevan.model.ui.common.form.LoginForm;
import com.zalrinex.garnevan.model.ui.common.member.SnsType;
import com.zalrinex.garnevan.ui.sign.login.LoginFragment;

import app.repository.coroutines.LoginSuspend;
import app.repository.MemberRepository;
import app.script.FlowCollectKt;

/**
 * Variant 0 submits the ID/password form, 1 starts Google login, others open password recovery.
 */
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
                LoginForm form = viewModel.getForm();
                // Builds the login flow and collects it in the view model's scope
                LoginSuspend loginSuspend = new LoginSuspend(form, memberRepository, null);
                i0_2 loginFlow = new i0_2<>(loginSuspend);
                // The start hook runs before the login call is collected.
                LoginOnStart onStart = new LoginOnStart(viewModel, null);
                af.m_2 startedFlow = new af.m_2(onStart, loginFlow);
                LoginResultBlock resultBlock = new LoginResultBlock(startedFlow, null, viewModel);
                i0_2 resultFlow = new i0_2<>(resultBlock);
                LoginCompleteBlock completeBlock = new LoginCompleteBlock(resultFlow, null);
                i0_2 completeFlow = new i0_2<>(completeBlock);
                LoginErrorHandler errorHandler = new LoginErrorHandler(viewModel, null);
                // The error handler wraps the whole chain, and collection is tied to the view
                // model's scope, not the fragment.
                FlowCollectKt.collectIn(new af.o_2(completeFlow, errorHandler), androidx.activity.n_2.m(viewModel));
                return;
            }
            case 1: {
                LoginFragment loginFragment = this.fragment;
                int i = LoginFragment.DEFAULT_INDEX;
                loginFragment.getViewModel().startSnsLogin(SnsType.GOOGLE);
                return;
            }
            default: {
                LoginFragment loginFragment = this.fragment;
                int i = LoginFragment.DEFAULT_INDEX;
                Bundle bundle = new Bundle();
                androidx.activity.n_2.l(loginFragment).k(R.id.action_login_to_pw_find, bundle, null);
                return;
            }
        }
    }
}
