/*
 * Receives the result of a Kakao account login, which the SDK delivers as either a token or an
 * error. On an error it logs the failure and calls the login view model's onSnsLogin with a null
 * id. On a token it logs both expiry times and asks the Kakao user API for the profile.
 * KakaoUserInfoHandler then makes the onSnsLogin call from that profile.
 */
package app.login;

import com.zalrinex.garnevan.model.ui.common.member.SnsType;
import com.zalrinex.garnevan.ui.sign.login.LoginFragment;
import com.kakao.sdk.auth.model.OAuthToken;
import com.kakao.sdk.user.UserApiClient;

import logging.Logger;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class KakaoLoginCoroutine extends Lambda implements Function2 {
    public final LoginFragment fragment;
    public final SnsType snsType;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        OAuthToken oAuthToken = (OAuthToken) obj;
        Throwable th = (Throwable) obj2;
        // The error is checked first, so it wins even if a token is also present. When both
        // arguments are null, nothing is sent to the view model.
        if (th != null) {
            Logger.logError("카카오계정으로 로그인 실패: " + th);
            LoginFragment loginFragment = this.fragment;
            int i = LoginFragment.DEFAULT_INDEX;
            loginFragment.getViewModel().onSnsLogin(this.snsType, (String) null);
        } else if (oAuthToken != null) {
            StringBuilder builder = new StringBuilder("카카오계정으로 로그인 성공: \nAccessTokenExpiresAt=");
            builder.append(oAuthToken.getAccessTokenExpiresAt());
            builder.append("\nRefreshTokenExpiresAt=");
            builder.append(oAuthToken.getRefreshTokenExpiresAt());
            Logger.logDebug(builder.toString());
            UserApiClient.getInstance().me(new KakaoUserInfoHandler(this.fragment, this.snsType));
        }
        return Unit.INSTANCE;
    }

    public KakaoLoginCoroutine(LoginFragment loginFragment, SnsType snsType2) {
        super(2);
        this.fragment = loginFragment;
        this.snsType = snsType2;
    }
}
