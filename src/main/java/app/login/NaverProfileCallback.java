/*
 * Receives the Naver profile response and ends the SNS login by calling onSnsLogin on the login
 * view model with the profile's id. Errors and failures share one path: it logs the SDK's last
 * stored error code and description and reports a null id. A response without a profile also
 * yields a null id, so the view model gets the same value it gets on failure.
 */
package app.login;

import com.zalrinex.garnevan.model.ui.common.member.SnsType;
import com.zalrinex.garnevan.ui.sign.login.LoginFragment;
import com.navercorp.nid.oauth.NidOAuthPreferencesManager;
import com.navercorp.nid.profile.NidProfileCallback;
import com.navercorp.nid.profile.data.NidProfile;
import com.navercorp.nid.profile.data.NidProfileResponse;

import logging.Logger;

public final class NaverProfileCallback implements NidProfileCallback<NidProfileResponse> {
    public final LoginFragment fragment;
    public final SnsType snsType;

    @Override
    public final void onError(int i, String str) {
        // onError defers to onFailure, so its own code and message are not logged; the SDK's
        // stored last error is logged instead.
        onFailure(i, str);
    }

    @Override
    public final void onFailure(int i2, String str) {
        Logger.logError("네이버 로그인 사용자 프로필 정보 실패: ErrorCode="
                + NidOAuthPreferencesManager.getLastErrorCode().getCode() + ", ErrorDesc="
                + NidOAuthPreferencesManager.getLastErrorDesc());
        LoginFragment loginFragment = this.fragment;
        int i = LoginFragment.DEFAULT_INDEX;
        loginFragment.getViewModel().onSnsLogin(this.snsType, (String) null);
    }

    @Override
    public final void onSuccess(NidProfileResponse obj) {
        NidProfileResponse nidProfileResponse = (NidProfileResponse) obj;
        StringBuilder builder = new StringBuilder("네이버 로그인 성공: \nId=");
        // The profile is read twice, once for the log and once for the id, and each read is
        // checked for null on its own.
        NidProfile profile = nidProfileResponse.getProfile();
        Logger.logDebug(builder.append(profile != null ? profile.getId() : null).toString());
        NidProfile profile2 = nidProfileResponse.getProfile();
        String str = profile2 != null ? profile2.getId() : null;
        LoginFragment loginFragment = this.fragment;
        int i = LoginFragment.DEFAULT_INDEX;
        loginFragment.getViewModel().onSnsLogin(this.snsType, str);
    }

    public NaverProfileCallback(LoginFragment loginFragment, SnsType snsType2) {
        this.fragment = loginFragment;
        this.snsType = snsType2;
    }
}
