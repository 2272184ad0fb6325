/*
 * After every finished page load, runs the page's postcode script function through a javascript:
 * URL in the WebView given at construction, not the view passed in.
 */
package app.webview;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class PostcodeWebViewClient extends WebViewClient {

    public final WebView webView;

    public PostcodeWebViewClient(WebView webView) {
        super();
        this.webView = webView;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        webView.loadUrl("javascript:sample2_execDaumPostcode();");
    }
}
