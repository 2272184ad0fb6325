// Stand-in for the Naver login SDK's com.navercorp.nid.oauth.NidOAuthPreferencesManager (not served
// here): the last error and token details, read statically by the app. No token is ever held.
package com.navercorp.nid.oauth

object NidOAuthPreferencesManager {
    @JvmStatic
    var lastErrorCode: NidOAuthErrorCode = NidOAuthErrorCode.NONE

    @JvmStatic
    var lastErrorDesc: String? = null

    @JvmStatic
    var expiresAt: Long = 0L

    @JvmStatic
    var tokenType: String? = null
}
