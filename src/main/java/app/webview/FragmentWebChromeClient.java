/*
 * Chrome client for the web view fragment that turns requests for a new window into an external
 * activity launch.
 */
package app.webview;

import android.content.Intent;
import android.os.Message;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.zalrinex.garnevan.ui.common.webview.WebViewFragment;

import app.util2.IntentFactory;

public final class FragmentWebChromeClient extends WebChromeClient {

    public final WebViewFragment fragment;

    public FragmentWebChromeClient(WebViewFragment webViewFragment) {
        super();
        this.fragment = webViewFragment;
    }

    @Override
    public boolean onCreateWindow(WebView webView, boolean isDialog, boolean isUserGesture, Message message) {
        Intent intent;
        WebView.HitTestResult hitTestResult;
        String extra;
        // The hit-test extra holds the URL of the touched link. Any null along the chain,
        // including no intent from viewUrlIntent, skips the launch, and true is returned whether
        // or not anything was started.
        if (!(webView == null || (hitTestResult = webView.getHitTestResult()) == null || (extra = hitTestResult.getExtra()) == null || (intent = IntentFactory.viewUrlIntent(extra)) == null)) {
            this.fragment.startActivity(intent);
        }
        return true;
    }
}
