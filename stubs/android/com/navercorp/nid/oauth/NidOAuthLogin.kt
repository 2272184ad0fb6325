// Stand-in for the Naver login SDK's com.navercorp.nid.oauth.NidOAuthLogin (not served here): while
// a test has set NaverIdLoginSDK.account, the profile call answers that id and the token-delete call
// clears it and the token; with no one logged in, both answer with a failure. Answers come later, on
// the main thread.
package com.navercorp.nid.oauth

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.navercorp.nid.NaverIdLoginSDK
import com.navercorp.nid.profile.NidProfileCallback
import com.navercorp.nid.profile.data.NidProfile
import com.navercorp.nid.profile.data.NidProfileResponse

class NidOAuthLogin {

    fun callProfileApi(callback: NidProfileCallback<NidProfileResponse>) = later {
        val id = NaverIdLoginSDK.account
        if (id == null) notLoggedIn { status, message -> callback.onFailure(status, message) }
        else callback.onSuccess(NidProfileResponse("00", "success", NidProfile(id)))
    }

    fun callDeleteTokenApi(context: Context, callback: OAuthLoginCallback) = later {
        if (NaverIdLoginSDK.account == null) notLoggedIn { status, message -> callback.onFailure(status, message) }
        else {
            NaverIdLoginSDK.logout()
            callback.onSuccess()
        }
    }

    private fun notLoggedIn(fail: (Int, String) -> Unit) {
        NidOAuthPreferencesManager.lastErrorCode = NidOAuthErrorCode.NO_ACCESS_TOKEN
        NidOAuthPreferencesManager.lastErrorDesc = NidOAuthErrorCode.NO_ACCESS_TOKEN.description
        fail(401, NidOAuthErrorCode.NO_ACCESS_TOKEN.description)
    }

    private fun later(block: () -> Unit) {
        Handler(Looper.getMainLooper()).post(block)
    }
}
