/*
 * Handles the outcome of a token delete request to the OAuth login library; success and failure
 * each log a message and then call goBack on the member type fragment. onError passes its
 * arguments to onFailure, so both failure paths share the same log and navigation.
 */
package app.join.observers;

import com.zalrinex.garnevan.ui.sign.join.MemTypeFragment;
import com.navercorp.nid.oauth.NidOAuthPreferencesManager;
import com.navercorp.nid.oauth.OAuthLoginCallback;

import logging.Logger;

public final class NaverUnlinkCallback implements OAuthLoginCallback {
    public final MemTypeFragment fragment;

    public NaverUnlinkCallback(MemTypeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFailure(int errorCode, String message) {
        // The logged code and description come from the library's last stored error, not from the
        // errorCode and message arguments.
        Logger.e("네이버 서버에서 토큰 삭제에 실패한 상태입니다: ErrorCode="
                + NidOAuthPreferencesManager.getLastErrorCode().getCode() + ", ErrorDesc="
                + NidOAuthPreferencesManager.getLastErrorDesc());
        MemTypeFragment.goBack(this.fragment);
    }

    @Override
    public final void onError(int i, String message) {
        onFailure(i, message);
    }

    @Override
    public final void onSuccess() {
        Logger.i("네이버 서버에서 토큰 삭제에 성공한 상태입니다.");
        MemTypeFragment.goBack(this.fragment);
    }
}
