// Stand-in for the Kakao SDK's com.kakao.sdk.user.UserApiClient (the Kakao SDK is not served by the
// registries here). KakaoTalk counts as installed only if the device has it. No one is signed in
// unless a test's own call sets [UserApiClient.account] (a Kakao user id): while it is set, a login
// answers a token, me answers that id, and logout/unlink clear it; with none, a login answers as a
// user who cancelled, and me/logout/unlink as no one being logged in. Callbacks run on the main
// thread, later, as the SDK's do.
package com.kakao.sdk.user

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.kakao.sdk.auth.model.OAuthToken
import com.kakao.sdk.common.model.ClientError
import com.kakao.sdk.common.model.ClientErrorCause
import com.kakao.sdk.user.model.User
import java.util.Date

class UserApiClient {
    /** The Kakao user id signed in; only a test's own call sets it. */
    var account: Long? = null

    fun isKakaoTalkLoginAvailable(context: Context): Boolean =
        context.packageManager.getLaunchIntentForPackage("com.kakao.talk") != null

    /**
     * The context is ignored and nothing opens, unlike the SDK, which starts KakaoTalk here and a
     * Kakao account web login in loginWithKakaoAccount.
     */
    fun loginWithKakaoTalk(context: Context, callback: (token: OAuthToken?, error: Throwable?) -> Unit) =
        login(callback)

    fun loginWithKakaoAccount(context: Context, callback: (token: OAuthToken?, error: Throwable?) -> Unit) =
        login(callback)

    fun me(callback: (user: User?, error: Throwable?) -> Unit) = later {
        val id = account
        if (id == null) callback(null, ClientError(ClientErrorCause.TokenNotFound)) else callback(User(id), null)
    }

    fun logout(callback: (error: Throwable?) -> Unit) = signOut(callback)

    fun unlink(callback: (error: Throwable?) -> Unit) = signOut(callback)

    /** A login answers a token that lasts as Kakao's do: 12 hours, its refresh token 2 months. */
    private fun login(callback: (token: OAuthToken?, error: Throwable?) -> Unit) = later {
        if (account == null) callback(null, ClientError(ClientErrorCause.Cancelled))
        else {
            val now = System.currentTimeMillis()
            callback(OAuthToken(Date(now + 12 * 3600_000L), Date(now + 60 * 24 * 3600_000L)), null)
        }
    }

    private fun signOut(callback: (error: Throwable?) -> Unit) = later {
        if (account == null) callback(ClientError(ClientErrorCause.TokenNotFound))
        else {
            account = null
            callback(null)
        }
    }

    private fun later(block: () -> Unit) {
        Handler(Looper.getMainLooper()).post(block)
    }

    companion object {
        @JvmStatic
        val instance by lazy { UserApiClient() }
    }
}
