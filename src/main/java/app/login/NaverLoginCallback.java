/*
 * Receives the outcome of a Naver OAuth login. On success it logs the token's expiry and type,
 * then requests the user profile and hands the result to NaverProfileCallback. On failure or error
 * it logs the SDK's last stored error code and description. It then calls onSnsLogin with a null
 * id.
 */
package app.login;

import com.zalrinex.garnevan.model.ui.common.member.SnsType;
import com.zalrinex.garnevan.ui.sign.login.LoginFragment;
import com.navercorp.nid.oauth.NidOAuthLogin;
import com.navercorp.nid.oauth.NidOAuthPreferencesManager;
import com.navercorp.nid.oauth.OAuthLoginCallback;

import logging.Logger;

public final class NaverLoginCallback implements OAuthLoginCallback {
    public final LoginFragment fragment;
    public final SnsType snsType;

    @Override
    public final void onError(int i, String str) {
        // Routing onError to onFailure makes both paths log and report alike. The log reads the
        // SDK's stored last error, not the code and message passed in.
        onFailure(i, str);
    }

    @Override
    public final void onFailure(int i, String str) {
        Logger.logError("네이버 로그인 사용자 프로필 정보 실패: ErrorCode="
                + NidOAuthPreferencesManager.getLastErrorCode().getCode() + ", ErrorDesc="
                + NidOAuthPreferencesManager.getLastErrorDesc());
        LoginFragment loginFragment = this.fragment;
        int i2 = LoginFragment.DEFAULT_INDEX;
        loginFragment.getViewModel().onSnsLogin(this.snsType, (String) null);
    }

    @Override
    public final void onSuccess() {
        StringBuilder builder = new StringBuilder("네이버 로그인 성공: \nExpiresAt=");
        Logger.logDebug(builder.append(NidOAuthPreferencesManager.getExpiresAt()).append("\nTokenType=")
                .append(NidOAuthPreferencesManager.getTokenType()).toString());
        new NidOAuthLogin().callProfileApi(new NaverProfileCallback(this.fragment, this.snsType));
    }

    public NaverLoginCallback(LoginFragment loginFragment, SnsType snsType2) {
        this.fragment = loginFragment;
        this.snsType = snsType2;
    }
}
