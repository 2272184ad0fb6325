/*
 * Callback for a Naver token deletion request. Success, failure and error all end in the view
 * model's signOut, so the local sign-out never depends on the server result; only the log line
 * differs.
 */
package app.signout;

import logging.Logger;

import com.navercorp.nid.oauth.NidOAuthPreferencesManager;
import com.navercorp.nid.oauth.OAuthLoginCallback;

import kotlin.jvm.internal.Intrinsics;

public final class NaverTokenDeleteCallback implements OAuthLoginCallback {

    
    public final SignOutViewModel viewModel;

    public NaverTokenDeleteCallback(SignOutViewModel signOutViewModel) {
        this.viewModel = signOutViewModel;
    }

    @Override
    public final void onError(int errorCode, String message) {
        // onError is routed through onFailure so that both error kinds share one logging and
        // sign-out path.
        Intrinsics.checkNotNullParameter(message, "message");
        onFailure(errorCode, message);
    }

    @Override
    public final void onFailure(int errorCode, String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        com.navercorp.nid.NaverIdLoginSDK instance = com.navercorp.nid.NaverIdLoginSDK.INSTANCE;
        // The logged code and description come from the SDK's stored last error, not from the
        // errorCode and message parameters.
        Logger.error("네이버 서버에서 토큰 삭제에 실패한 상태입니다: ErrorCode=" + NidOAuthPreferencesManager.getLastErrorCode().getCode() + ", ErrorDesc=" + NidOAuthPreferencesManager.getLastErrorDesc());
        this.viewModel.signOut();
    }

    @Override
    public final void onSuccess() {
        Logger.debug("네이버 서버에서 토큰 삭제에 성공한 상태입니다.");
        this.viewModel.signOut();
    }
}
