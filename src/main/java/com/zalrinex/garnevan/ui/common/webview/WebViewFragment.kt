/*
 * Hosts a web page in a WebView and lets the page's script ask the app to show a "content deleted"
 * dialog. onBindingReady sets up the app bar, configures the WebView, attaches the JsBridge under
 * the name "android" and then loads the URL from the navigation arguments. JsBridge.resolvePromise
 * shows a ChoiceDialog under the "REQUEST_BACK" key. That is the key onBindingReady registers with
 * FragmentResultHandler, so the dialog's result comes back to this fragment.
 */
package com.zalrinex.garnevan.ui.common.webview

import android.content.pm.ApplicationInfo
import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.base.BaseFragment
import databinding.WebViewBinding
import com.zalrinex.garnevan.R
import logging.Logger
import org.json.JSONObject
import app.util2.IntentFactory
import app.ui.viewer.ChoiceDialog
import app.webview.DefaultWebViewClient
import app.webview.FragmentResultHandler
import app.webview.FragmentWebChromeClient
import app.webview.WebViewFragmentArgs

class WebViewFragment : BaseFragment<WebViewBinding>() {
    private val argsDelegate by navArgs<WebViewFragmentArgs>()
    companion object { const val NO_VALUE = 0 }
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) = WebViewBinding.inflate(inflater, container)

    override fun onBindingReady(binding: WebViewBinding) {
        val callback = FragmentResultHandler(this)
        // Registered before any page loads, so a dialog the bridge opens later already has a
        // handler for its result key.
        IntentFactory.observeResults(this, "REQUEST_BACK" to callback)

        binding.appBar.run {
            // Back pops this page and returns to the screen that opened it.
            backButton.setOnClickListener { findNavController().navigateUp() }
            titleView.text = argsDelegate.title
        }

        with(binding.webView) {
            // Writes the cookies held in memory to persistent storage before the page starts
            // loading.
            CookieManager.getInstance().flush()
            with(settings){
                javaScriptEnabled = true
                domStorageEnabled = true//Local Storage 사용 여부
                javaScriptCanOpenWindowsAutomatically = true//자바스크립트가 window.open()을 사용할 수 있도록 설정
                loadsImagesAutomatically = true//웹페이지가 로드되면 모든 이미지를 자동으로 로드하도록 설정
                builtInZoomControls = true//화면 확대,축소 설정
                setSupportZoom(true)
                setSupportMultipleWindows(true)//새창을 띄우는것을 지원할지 설정
                loadWithOverviewMode = true//웹페이지를 화면 너비에 맞게 축소해서 표시할지 설정
                useWideViewPort = true//와이드뷰포트 설정을 사용하여 웹페이지를 전체화면으로 표시할지 설정
                cacheMode = WebSettings.LOAD_DEFAULT//웹뷰가 캐시를 사용하는방법 설정
            }
            webChromeClient = FragmentWebChromeClient(this@WebViewFragment)
            //웹뷰 변경사항 들을 감지하는 WebViewClient
            webViewClient = DefaultWebViewClient()
            addJavascriptInterface(JsBridge(), "android")

            // This setting is static and applies to every WebView in the process. It is on only
            // when the app is built with the debuggable flag.
            WebView.setWebContentsDebuggingEnabled(
                (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
            )

            // Passing true also clears cached files on disk. Clearing the history means the page
            // loaded below is the first entry in its back stack.
            clearCache(true)
            clearHistory()

            // If the URL argument is null, nothing is loaded and the WebView stays blank.
            argsDelegate.url?.let {
                //콘텐츠를 보여주는 함수
                loadUrl(it)
            }
        }
    }
    inner class JsBridge {
        @JavascriptInterface
        fun resolvePromise(data: String) {
            Logger.json(data)
            val gubun = JSONObject(data).getJSONObject("data").getString("gubun")
            val param = JSONObject(data).getJSONObject("data").getString("param")
            if (gubun == "payWebView") {
                if (param == "deleteNotify") {
                    Logger.d("삭제된 공지사항 팝업 표출 및 뒤로가기")
                    ChoiceDialog.newInstance(
                        "REQUEST_BACK",
                        body1 = getString(R.string.msg_notice_none_1)
                    )
                        .show(this@WebViewFragment.parentFragmentManager, "PopupDialog")
                } else if (param == "deleteFaq") {
                    Logger.d("삭제된 FAQ 팝업 표출 및 뒤로가기")
                    ChoiceDialog.newInstance(
                        "REQUEST_BACK", body1 = getString(R.string.msg_faq_none)
                    )
                        .show(this@WebViewFragment.parentFragmentManager, "PopupDialog")
                }
            }
        }
    }
}
