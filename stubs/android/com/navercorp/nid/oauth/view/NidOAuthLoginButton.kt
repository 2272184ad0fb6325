// Stand-in for the Naver login SDK's com.navercorp.nid.oauth.view.NidOAuthLoginButton (not served
// here): a plain image button that starts NaverIdLoginSDK.authenticate with the callback it was given.
package com.navercorp.nid.oauth.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.navercorp.nid.NaverIdLoginSDK
import com.navercorp.nid.oauth.OAuthLoginCallback

class NidOAuthLoginButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {
    private var callback: OAuthLoginCallback? = null

    init {
        setOnClickListener { callback?.let { NaverIdLoginSDK.authenticate(context, it) } }
    }

    fun setOAuthLogin(callback: OAuthLoginCallback) {
        this.callback = callback
    }
}
