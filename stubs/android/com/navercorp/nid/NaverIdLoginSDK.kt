// Stand-in for the Naver login SDK's com.navercorp.nid.NaverIdLoginSDK (the Naver login SDK is not
// served by the registries here): keeps the client settings. No one is signed in unless a test's own
// call sets [NaverIdLoginSDK.account] (a Naver user id): while it is set, a login keeps a token and
// answers success; with none, it answers as a user who cancelled. Both answers come later, on the
// main thread. A logout clears the account and the token at once.
package com.navercorp.nid

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.navercorp.nid.oauth.NidOAuthErrorCode
import com.navercorp.nid.oauth.NidOAuthPreferencesManager
import com.navercorp.nid.oauth.OAuthLoginCallback

object NaverIdLoginSDK {
    var clientId: String? = null
        private set
    var clientName: String? = null
        private set

    /** The Naver user id signed in; only a test's own call sets it. */
    var account: String? = null

    /**
     * The context and clientSecret are dropped here, unlike the SDK, which keeps the secret for
     * its token requests.
     */
    fun initialize(context: Context, clientId: String, clientSecret: String, clientName: String) {
        this.clientId = clientId
        this.clientName = clientName
    }

    /** A login keeps a token that lasts as Naver's do: an hour. */
    fun authenticate(context: Context, callback: OAuthLoginCallback) {
        // Nothing is shown, unlike the SDK, which opens the Naver app or its web login page.
        Handler(Looper.getMainLooper()).post {
            if (account == null) {
                NidOAuthPreferencesManager.lastErrorCode = NidOAuthErrorCode.CLIENT_USER_CANCEL
                NidOAuthPreferencesManager.lastErrorDesc = NidOAuthErrorCode.CLIENT_USER_CANCEL.description
                callback.onFailure(-1, NidOAuthErrorCode.CLIENT_USER_CANCEL.description)
            } else {
                NidOAuthPreferencesManager.expiresAt = System.currentTimeMillis() / 1000 + 3600
                NidOAuthPreferencesManager.tokenType = "bearer"
                callback.onSuccess()
            }
        }
    }

    fun logout() {
        account = null
        NidOAuthPreferencesManager.expiresAt = 0L
        NidOAuthPreferencesManager.tokenType = null
    }
}
