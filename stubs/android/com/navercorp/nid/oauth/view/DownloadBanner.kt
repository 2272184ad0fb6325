// Stand-in for the Naver login SDK's com.navercorp.nid.oauth.view.DownloadBanner (not served here):
// the SDK's "get the Naver app" banner, here an empty view.
package com.navercorp.nid.oauth.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class DownloadBanner @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs)
