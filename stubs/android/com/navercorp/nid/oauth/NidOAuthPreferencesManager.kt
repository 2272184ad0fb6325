// Stand-in for the Naver login SDK's com.navercorp.nid.oauth.NidOAuthPreferencesManager (not served
// here): the last error and the details of the token a login keeps (until it is deleted), read
// statically by the app.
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
