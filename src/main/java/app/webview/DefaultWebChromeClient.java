/*
 * Chrome client that keeps every WebChromeClient default, overriding nothing.
 */
package app.webview;

import android.webkit.WebChromeClient;

public final class DefaultWebChromeClient extends WebChromeClient {
}
