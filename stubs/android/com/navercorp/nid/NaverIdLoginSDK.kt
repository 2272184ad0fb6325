// Stand-in for the Naver login SDK's com.navercorp.nid.NaverIdLoginSDK (the Naver login SDK is not
// served by the registries here): keeps the client settings; a login answers, later on the main
// thread, as a user who cancelled.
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

    fun initialize(context: Context, clientId: String, clientSecret: String, clientName: String) {
        this.clientId = clientId
        this.clientName = clientName
    }

    fun authenticate(context: Context, callback: OAuthLoginCallback) {
        Handler(Looper.getMainLooper()).post {
            NidOAuthPreferencesManager.lastErrorCode = NidOAuthErrorCode.CLIENT_USER_CANCEL
            NidOAuthPreferencesManager.lastErrorDesc = NidOAuthErrorCode.CLIENT_USER_CANCEL.description
            callback.onFailure(-1, NidOAuthErrorCode.CLIENT_USER_CANCEL.description)
        }
    }
}
