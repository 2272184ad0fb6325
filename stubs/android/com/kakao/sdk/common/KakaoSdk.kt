// Stand-in for the Kakao SDK's com.kakao.sdk.common.KakaoSdk (the Kakao SDK is not served by the
// registries here): keeps the app key given at start; nothing is sent anywhere.
package com.kakao.sdk.common

import android.content.Context

object KakaoSdk {
    lateinit var appKey: String
        private set

    fun init(context: Context, appKey: String) {
        this.appKey = appKey
    }
}
