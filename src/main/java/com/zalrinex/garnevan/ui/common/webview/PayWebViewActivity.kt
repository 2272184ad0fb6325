/*
 * Shows a payment web page for an estimate number and reacts to messages the page sends back
 * through a JavaScript interface. onBindingReady hides the app bar, configures zoom, storage,
 * cookies and mixed content, and registers the clients and the interface named android. It then
 * loads the payment URL, or finishes if no positive estNo was passed. resolvePromise parses the
 * page's JSON and, by its param value, closes the screen, opens the home screen or shows a dialog.
 * Dialogs with the REQUEST_BACK key reach PayResultHandler through the fragment result listener,
 * and back presses step through web history before closing.
 */
package com.zalrinex.garnevan.ui.common.webview

import android.content.pm.ApplicationInfo
import android.view.View
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebView
import app.base.BaseActivity
import com.zalrinex.garnevan.R
import com.zalrinex.garnevan.model.ui.common.member.MemKey
import app.garnevan.util.CryptConfig
import databinding.WebViewBinding
import app.ui.viewer.ChoiceDialog
import logging.Logger
import org.json.JSONException
import org.json.JSONObject
import app.util2.IntentFactory
import app.webview.PayResultHandler
import app.webview.PayWebChromeClient
import app.webview.PayWebViewClient

/**
 * 결제 화면
 */
class PayWebViewActivity : BaseActivity<WebViewBinding>() {

    override val binding: WebViewBinding by lazy {
        WebViewBinding.inflate(layoutInflater)
    }

    /**
     * 화면 셋업
     */
    override fun WebViewBinding.onBindingReady() {

        binding as WebViewBinding

        // With the bar gone, leaving the screen depends on the system back key and the page's
        // goback and gohome messages.
        binding.appBar.root.run {
            visibility = View.GONE
        }

        binding.webView.apply {
            settings.apply {
                // Fixed at 100 percent so the system font size setting does not rescale the
                // payment page.
                textZoom = 100 // 100 고정
                javaScriptEnabled = true //JavaScript 사용 여부
                domStorageEnabled = true //HTML5에서 제공하는 웹 스토리지 기능 허용
                javaScriptCanOpenWindowsAutomatically = true // javascript가 window.open()을 사용할 수 있도록
                loadsImagesAutomatically = true // 웹 페이지에서 리소스를 자동으로 로드할지 여부, 이미지를 웹 페이지 로드시 자동으로 처리할 것인지를 나타냄 WebView
                builtInZoomControls = true // 내부 줌 컨트롤을 설정할지 여부, WebView가 내장 확대/축소(zoom)메커니즘을 사용하는지 여부
                setSupportZoom(true)
                setSupportMultipleWindows(true) // 새창 띄우기 허용 여부
                loadWithOverviewMode = true // 화면크기 보이도록
                useWideViewPort = true // viewport 태그를 지원하는지 여부, WebView에서 'viewport' HTML 메타 태그 지원 유무
                cacheMode = WebSettings.LOAD_DEFAULT
                mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            }

            // WebView Cookie
            CookieManager.getInstance().apply {
                setAcceptCookie(true)
                // Third-party cookies are accepted for this WebView, so cookies set by other sites
                // the page embeds or redirects to are kept.
                setAcceptThirdPartyCookies(binding.webView, true)
            }

            webChromeClient = PayWebChromeClient(this@PayWebViewActivity)
            webViewClient = PayWebViewClient(this@PayWebViewActivity)

            // The page must call resolvePromise on the object named android; it is registered
            // before loadUrl so the first page sees it.
            addJavascriptInterface(PaymentJsInterface(), "android")

            // Chrome WebInspector 사용
            WebView.setWebContentsDebuggingEnabled(
                (this@PayWebViewActivity.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
            )

            // webView 캐시, 히스토리 삭제
            clearCache(true)
            clearHistory()

            // A missing estNo falls back to DEFAULT_CODE 0, and any value of 0 or less becomes
            // null; so 0 or -3 finishes the activity, while 125 loads baseUrl +
            // /pgPay/paymentDetail.do?estimateNo=125.
            intent?.getIntExtra("estNo", DEFAULT_CODE)
                ?.let { if (it <= 0) return@let null else it }?.let {
                    // loadUrl returns Unit, which is non-null, so the elvis finish is reached only
                    // for a missing intent or a non-positive number.
                    loadUrl(CryptConfig.baseUrl + "/pgPay/paymentDetail.do?estimateNo=${it}")
                } ?: finish()
        }

        // Maps each fragment result key to its handler; a ChoiceDialog created with REQUEST_BACK
        // delivers its bundle here while this activity is at least started.
        arrayOf("REQUEST_BACK" to PayResultHandler(this@PayWebViewActivity)).forEach { each ->
            supportFragmentManager.setFragmentResultListener(each.first, this@PayWebViewActivity) { _, bundle -> each.second(bundle) }
        }
    }

    /**
     * History was cleared before the first load, so canGoBack is true only after navigation inside
     * the payment page.
     */
    override fun onBackPressed() {
        Logger.log("canGoBack: ${binding.webView.canGoBack()}")
        with(binding.webView) {
            if (canGoBack()) goBack()
            else finish()
        }
    }

    /**
     * webView에서 호출할 JavascriptInterface
     */
    inner class PaymentJsInterface {

        /**
         * Expects JSON such as {"data":{"gubun":"payWebView","param":"goback"}}; a missing data
         * object, gubun or param makes the parsing throw JSONException, and any other gubun is
         * ignored.
         */
        @Throws(JSONException::class)
        @JavascriptInterface
        fun resolvePromise(data: String) {
            Logger.log(data)

            var gubun: String = JSONObject(data).getJSONObject("data").getString("gubun") // 구분값
            var param: String = JSONObject(data).getJSONObject("data").getString("param") // 파라미터

            if (gubun == "payWebView") {
                if (param != null) {
                    // A param matching no branch falls through and nothing happens.
                    when (param) {
                        "goback" -> {
                            Logger.debug("뒤로가기")
                            finish()
                        }

                        "gohome" -> {
                            Logger.debug("홈화면 이동")
                            // The launching intent must carry a MemKey parcelable under memKey, or
                            // the !! throws before the home screen opens.
                            startActivity(IntentFactory.protectorIntent(this@PayWebViewActivity, intent.getParcelableExtra<MemKey>("memKey")!!, null))
                            finish()
                        }

                        "dontPay" -> {
                            Logger.debug("결제 불가능 팝업 표출 및 뒤로가기")

                            // The REQUEST_BACK key routes this dialog's result to PayResultHandler
                            // registered in onBindingReady.
                            val popup = ChoiceDialog.newInstance(
                                "REQUEST_BACK",
                                null,
                                getString(R.string.msg_pay_disable),
                                negativeVisible = false,
                            )
                            popup.show(supportFragmentManager, "PopupDialog")
                        }

                        "overPay" -> {
                            Logger.debug("[간병일까지 결제 완료가 되지 않아 결제가 취소되었습니다. 결제 금액 환불은 관리자에게 문의주세요. 0000-0000] 팝업 호출 및 뒤로가기")
                            // Same routing as dontPay, with body2Visible also set.
                            val popup = ChoiceDialog.newInstance(
                                "REQUEST_BACK",
                                null,
                                getString(R.string.msg_pay_ing_cancel),
                                body2Visible = true,
                                negativeVisible = false,
                            )
                            popup.show(supportFragmentManager, "PopupDialog")
                        }

                        "notGoback" -> {
                            Logger.debug("분할결제 도중 뒤로가기 안됨 팝업 표출")
                            // No request key is given, so unlike the two cases above this dialog's
                            // result does not reach PayResultHandler and the page stays open.
                            val popup = ChoiceDialog.newInstance(
                                null,
                                null,
                                getString(R.string.msg_npay_disable_back),
                                negativeVisible = false,
                            )
                            popup.show(supportFragmentManager, "PopupDialog")
                        }

                        "notGobackFooter" -> {
                            // Only logs; no screen change or dialog follows.
                            Logger.debug("하단버튼 연계용")
                        }
                    }
                }
            }
        }
    }

    companion object {
        const val DEFAULT_CODE: Int = 0
        const val NO_VALUE: Int = 0
    }
}
