/*
 * Hosts a postcode search web page in a WebView and returns the chosen address to the caller as an
 * activity result. setupContent turns on JavaScript, storage and pop-up windows, then clears cache
 * and history, and only then loads the page. The page calls back through PostcodeJsInterface,
 * registered under the name MobileApp. processDATA packs the address fields into an Intent, sets
 * the result and closes the activity.
 */
package com.zalrinex.garnevan.ui.common.webview

import android.content.Intent
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import androidx.viewbinding.ViewBinding
import app.base.BaseActivity
import app.garnevan.util.ItemNumberFormatter
import databinding.WebViewBinding
import app.bell.ClickHandler
import logging.Logger
import app.webview.DefaultWebChromeClient
import app.webview.PostcodeWebViewClient

/**
 * 다음 카카오 우편번호 찾기
 */
class DaumPostcodeActivity : BaseActivity<ViewBinding>() {

    override val binding: ViewBinding by lazy {
        WebViewBinding.inflate(layoutInflater)
    }

    /**
     * 화면 셋업
     */
    override fun ViewBinding.onBindingReady() = setupContent(this)

    fun setupContent(binding: ViewBinding) {

        // onBindingReady passes the lazily inflated WebViewBinding, so the cast holds for calls
        // made from there.
        binding as WebViewBinding

        binding.appBar.run {
            backButton.setOnClickListener(ClickHandler(this@DaumPostcodeActivity, 8))
        }

        binding.webView.apply {
            settings.apply {
                javaScriptEnabled = true //JavaScript 사용 여부
                domStorageEnabled = true //HTML5에서 제공하는 웹 스토리지 기능 허용
                javaScriptCanOpenWindowsAutomatically = true // javascript가 window.open()을 사용할 수 있도록
                cacheMode = WebSettings.LOAD_NO_CACHE
                setSupportMultipleWindows(true) // 새창 띄우기 허용 여부
            }
            webChromeClient = DefaultWebChromeClient()
            webViewClient = PostcodeWebViewClient(this)

            // Added before loadUrl, because a JavaScript interface only becomes visible to pages
            // loaded after it is registered.
            addJavascriptInterface(PostcodeJsInterface(), "MobileApp")

            // webView 캐시, 히스토리 삭제
            clearCache(true)
            clearHistory()

            loadUrl(ItemNumberFormatter.mobileDaumUrl)
        }
    }

    /**
     * webView에서 호출할 JavascriptInterface
     */
    inner class PostcodeJsInterface {

        @JavascriptInterface
        fun processDATA(
            postcode: String, /* 우편번호 */
            roadAddress: String, /* 도로명주소 */
            x: String, /* x 좌표 */
            y: String, /* y 좌표 */
            sigunguCode: String /* 시군구코드 */
        ) {
            // The postcode is only logged; the caller receives just the four extras below.
            Logger.log("우편번호: $postcode, 도로명주소: $roadAddress, 좌표: ($x, $y), 시군구코드: $sigunguCode")
            val intent = Intent().apply {
                putExtra("roadAddress", roadAddress)
                putExtra("x", x)
                putExtra("y", y)
                putExtra("sigunguCode", sigunguCode)
            }
            // DEFAULT_CODE is 0, so the result code is 0 + 1000 = 1000, and callers must test for
            // 1000 rather than RESULT_OK.
            setResult(DEFAULT_CODE + 1000, intent)
            // JavaScript interface methods run on a WebView background thread and the page may
            // call more than once, so the check skips a second finish.
            if (!isFinishing) {
                finish()
            }
        }
    }

    companion object {
        const val DEFAULT_CODE = 0
        const val REQUEST_CODE = 0
    }

}
