/*
 * Routes navigation in the payment web view: http and https addresses load in the view itself,
 * while any other scheme is parsed as an intent URI and handed to another app. When no app takes
 * it, a market details page opens instead, a fixed package for two known schemes, otherwise this
 * app's own. The WebResourceRequest overload serves API 24 and up; the String overload serves
 * older platforms.
 */
package app.webview;

import android.annotation.TargetApi;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zalrinex.garnevan.ui.common.webview.PayWebViewActivity;

import java.net.URISyntaxException;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class PayWebViewClient extends WebViewClient {

    /**
     * Used to launch intents and to read the package manager and this app's package name.
     */
    public final PayWebViewActivity activity;

    public PayWebViewClient(PayWebViewActivity payWebViewActivity) {
        super();
        this.activity = payWebViewActivity;
    }

    @Override
    @TargetApi(24)
    public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        Uri url;
        String rawUrl;
        // A null request, URL or string skips everything and returns false, so the WebView loads
        // the request itself.
        if (!(webResourceRequest == null || (url = webResourceRequest.getUrl()) == null || (rawUrl = url.toString()) == null)) {
            String urlString = rawUrl;
            if (!StringsKt.startsWith(urlString, "http://", false) && !StringsKt.startsWith(urlString, "https://", false)) {
                try {
                    // Flag 1 is URI_INTENT_SCHEME, so "intent:" links become the intent they
                    // describe and other schemes become a VIEW intent on that URI.
                    Intent intent = Intent.parseUri(rawUrl, 1);
                    Intrinsics.checkNotNullExpressionValue(intent, "parseUri(url, Intent.URI_INTENT_SCHEME)");
                    // Clearing component and selector and requiring BROWSABLE stops the page from
                    // naming a specific activity; only activities accepting browser links can
                    // match.
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    intent.setComponent(null);
                    intent.setSelector(null);
                    PackageManager packageManager = this.activity.getPackageManager();
                    String packageName = intent.getPackage();
                    if (packageName == null || packageManager.getLaunchIntentForPackage(packageName) != null) {
                        this.activity.startActivity(intent);
                        return true;
                    }
                    // The named package has no launch intent, so its market details page opens;
                    // getPackage() is non-null here because only a named package reaches this
                    // point.
                    Intent marketIntent = new Intent("android.intent.action.VIEW");
                    String targetPackage = intent.getPackage();
                    Intrinsics.checkNotNull(targetPackage);
                    marketIntent.setData(Uri.parse("market://details?id=" + targetPackage));
                    this.activity.startActivity(marketIntent);
                    return true;
                } catch (URISyntaxException e) {
                    // A malformed URI is logged and falls through to the final return false,
                    // leaving the load to WebView.
                    e.printStackTrace();
                } catch (ActivityNotFoundException e) {
                    // Reached when startActivity finds no handler; two known schemes map to fixed
                    // market pages.
                    if (StringsKt.startsWith(urlString, "ispmobile://", false)) {
                        this.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=kvp.jjy.MispAndroid320")));
                        return true;
                    } else if (StringsKt.startsWith(urlString, "kftc-bankpay://", false)) {
                        this.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=com.kftc.bankpay.android")));
                        return true;
                    } else {
                        try {
                            // never taken; only keeps the catch below legal
                            if (false) {
                                throw (URISyntaxException) null;
                            }
                            if (this.activity.getPackageName() == null) {
                                return false;
                            }
                            this.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + this.activity.getPackageName())));
                            return true;
                        } catch (URISyntaxException e2) {
                            e2.printStackTrace();
                            return false;
                        }
                    }
                }
            } else {
                Intrinsics.checkNotNull(webView);
                // http and https are loaded in this view, then execution falls through to the
                // final return false.
                webView.loadUrl(urlString);
            }
        }
        return false;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        // A null URL is left to WebView.
        if (url == null) {
            return false;
        }
        if (!StringsKt.startsWith(url, "http://", false) && !StringsKt.startsWith(url, "https://", false)) {
            try {
                // Unlike the API 24 path, only the parsed intent's data string is kept and
                // relaunched as a plain VIEW intent, so package, component and extras drop out and
                // no install check runs.
                Intent intent = Intent.parseUri(url, 1);
                Intrinsics.checkNotNullExpressionValue(intent, "parseUri(url, Intent.URI_INTENT_SCHEME)");
                Uri uri = Uri.parse(intent.getDataString());
                Intrinsics.checkNotNullExpressionValue(uri, "parse(intent.dataString)");
                this.activity.startActivity(new Intent("android.intent.action.VIEW", uri));
                return true;
            } catch (URISyntaxException e) {
                // Bad URI syntax is logged, and false lets WebView try the load.
                e.printStackTrace();
                return false;
            } catch (ActivityNotFoundException e) {
                // No activity took the VIEW intent: same fallback as the API 24 path, two fixed
                // market pages by prefix, then this app's own.
                if (StringsKt.startsWith(url, "ispmobile://", false)) {
                    Uri ispUri = Uri.parse("market://details?id=kvp.jjy.MispAndroid320");
                    Intrinsics.checkNotNullExpressionValue(ispUri, "parse(\"market://details?…=kvp.jjy.MispAndroid320\")");
                    this.activity.startActivity(new Intent("android.intent.action.VIEW", ispUri));
                    return true;
                } else if (StringsKt.startsWith(url, "kftc-bankpay://", false)) {
                    Uri bankPayUri = Uri.parse("market://details?id=com.kftc.bankpay.android");
                    Intrinsics.checkNotNullExpressionValue(bankPayUri, "parse(\"market://details?…om.kftc.bankpay.android\")");
                    this.activity.startActivity(new Intent("android.intent.action.VIEW", bankPayUri));
                    return true;
                } else {
                    try {
                        // never taken; only keeps the catch below legal
                        if (false) {
                            throw (URISyntaxException) null;
                        }
                        if (this.activity.getPackageName() == null) {
                            return false;
                        }
                        Uri marketUri = Uri.parse("market://details?id=" + this.activity.getPackageName());
                        Intrinsics.checkNotNullExpressionValue(marketUri, "parse(\"market://details?id=$packageName\")");
                        this.activity.startActivity(new Intent("android.intent.action.VIEW", marketUri));
                        return true;
                    } catch (URISyntaxException e2) {
                        e2.printStackTrace();
                        return false;
                    }
                }
            }
        } else {
            Intrinsics.checkNotNull(webView);
            webView.loadUrl(url);
            return false;
        }
    }
}
