// Stand-in for the Naver login SDK's com.navercorp.nid.oauth.activity.NidOAuthWebViewActivity (not
// served here): the SDK's web login page; with no Naver server here it closes at once.
package com.navercorp.nid.oauth.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

class NidOAuthWebViewActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        finish()
    }
}
