/*
 * Turns the Kakao user-info response into the onSnsLogin call on the login view model, passing the
 * SNS type given at construction. An error is logged and sent as a null id. A user has its id
 * logged and sent as a decimal string, or null when the user has no id. If both arguments are
 * null, no call is made.
 */
package app.login;

import com.zalrinex.garnevan.model.ui.common.member.SnsType;
import com.zalrinex.garnevan.ui.sign.login.LoginFragment;
import com.kakao.sdk.user.model.User;

import logging.Logger;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class KakaoUserInfoHandler extends Lambda implements Function2 {
    public final LoginFragment fragment;
    public final SnsType snsType;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String str = null;
        User user = (User) obj;
        Throwable th = (Throwable) obj2;
        if (th != null) {
            Logger.logError("사용자 정보 요청 실패: " + th);
            LoginFragment loginFragment = this.fragment;
            int i = LoginFragment.DEFAULT_INDEX;
            loginFragment.getViewModel().onSnsLogin(this.snsType, str);
        } else if (user != null) {
            Logger.logDebug(new StringBuilder("사용자 정보 요청 성공: Id=").append(user.getId()).toString());
            Long id = user.getId();
            // A Long id such as 12345 becomes "12345". A missing id leaves str null, the same
            // value the error branch sends.
            if (id != null) {
                str = id.toString();
            }
            LoginFragment loginFragment2 = this.fragment;
            int i = LoginFragment.DEFAULT_INDEX;
            loginFragment2.getViewModel().onSnsLogin(this.snsType, str);
        }
        return Unit.INSTANCE;
    }

    public KakaoUserInfoHandler(LoginFragment loginFragment, SnsType snsType2) {
        super(2);
        this.fragment = loginFragment;
        this.snsType = snsType2;
    }
}
