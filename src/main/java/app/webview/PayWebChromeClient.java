/*
 * Chrome client for the payment web activity that replaces the page's JavaScript alert and confirm
 * with native dialogs, each answering the page's JsResult through the small listener classes.
 */
package app.webview;

import android.app.AlertDialog;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.zalrinex.garnevan.R;
import com.zalrinex.garnevan.ui.common.webview.PayWebViewActivity;

public final class PayWebChromeClient extends WebChromeClient {

    public final PayWebViewActivity activity;

    public PayWebChromeClient(PayWebViewActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public boolean onJsAlert(WebView webView, String url, String message, final JsResult result) {
        // The alert can't be cancelled, so OK is the only way out and always answers the JsResult;
        // returning true tells WebView the dialog is handled here.
        new AlertDialog.Builder(activity).setTitle("")
                .setMessage(message)
                .setPositiveButton(R.string.ok, new JsAlertOkListener(result))
                .setCancelable(false).create().show();
        return true;
    }

    @Override
    public boolean onJsConfirm(WebView webView, String url, String message, final JsResult result) {
        // This dialog stays cancelable; backing out reaches the cancel listener, so the page gets
        // false just as with Cancel.
        new AlertDialog.Builder(activity).setTitle("")
                .setMessage(message)
                .setPositiveButton(R.string.ok, new JsConfirmOkListener(result))
                .setNegativeButton(R.string.cancel, new JsConfirmCancelListener(result))
                .setOnCancelListener(new JsConfirmCancelListener(result))
                .create().show();
        return true;
    }
}
