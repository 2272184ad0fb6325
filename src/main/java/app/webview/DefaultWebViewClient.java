/*
 * Page client that keeps every WebViewClient default behaviour, overriding nothing.
 */
package app.webview;

import android.webkit.WebViewClient;

public final class DefaultWebViewClient extends WebViewClient {
}
