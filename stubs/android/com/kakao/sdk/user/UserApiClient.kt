// Stand-in for the Kakao SDK's com.kakao.sdk.user.UserApiClient (the Kakao SDK is not served by the
// registries here). KakaoTalk counts as installed only if the device has it; a login answers as a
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

class UserApiClient {

    fun isKakaoTalkLoginAvailable(context: Context): Boolean =
        context.packageManager.getLaunchIntentForPackage("com.kakao.talk") != null

    fun loginWithKakaoTalk(context: Context, callback: (token: OAuthToken?, error: Throwable?) -> Unit) =
        later { callback(null, ClientError(ClientErrorCause.Cancelled)) }

    fun loginWithKakaoAccount(context: Context, callback: (token: OAuthToken?, error: Throwable?) -> Unit) =
        later { callback(null, ClientError(ClientErrorCause.Cancelled)) }

    fun me(callback: (user: User?, error: Throwable?) -> Unit) =
        later { callback(null, ClientError(ClientErrorCause.TokenNotFound)) }

    fun logout(callback: (error: Throwable?) -> Unit) =
        later { callback(ClientError(ClientErrorCause.TokenNotFound)) }

    fun unlink(callback: (error: Throwable?) -> Unit) =
        later { callback(ClientError(ClientErrorCause.TokenNotFound)) }

    private fun later(block: () -> Unit) {
        Handler(Looper.getMainLooper()).post(block)
    }

    companion object {
        @JvmStatic
        val instance by lazy { UserApiClient() }
    }
}
