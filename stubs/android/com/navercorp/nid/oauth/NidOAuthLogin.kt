// Stand-in for the Naver login SDK's com.navercorp.nid.oauth.NidOAuthLogin (not served here): with
// no one logged in, the profile and token-delete calls answer, later on the main thread, with a
// failure.
package com.navercorp.nid.oauth

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.navercorp.nid.profile.NidProfileCallback
import com.navercorp.nid.profile.data.NidProfileResponse

class NidOAuthLogin {

    fun callProfileApi(callback: NidProfileCallback<NidProfileResponse>) =
        notLoggedIn { status, message -> callback.onFailure(status, message) }

    fun callDeleteTokenApi(context: Context, callback: OAuthLoginCallback) =
        notLoggedIn { status, message -> callback.onFailure(status, message) }

    private fun notLoggedIn(fail: (Int, String) -> Unit) {
        Handler(Looper.getMainLooper()).post {
            NidOAuthPreferencesManager.lastErrorCode = NidOAuthErrorCode.NO_ACCESS_TOKEN
            NidOAuthPreferencesManager.lastErrorDesc = NidOAuthErrorCode.NO_ACCESS_TOKEN.description
            fail(401, NidOAuthErrorCode.NO_ACCESS_TOKEN.description)
        }
    }
}
