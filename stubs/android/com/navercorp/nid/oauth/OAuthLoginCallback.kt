// Stand-in for the Naver login SDK's com.navercorp.nid.oauth.OAuthLoginCallback (not served here).
package com.navercorp.nid.oauth

interface OAuthLoginCallback {
    fun onSuccess()
    fun onFailure(httpStatus: Int, message: String)
    fun onError(errorCode: Int, message: String)
}
