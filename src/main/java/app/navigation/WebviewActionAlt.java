/*
 * Navigation directions that carry a page title and a URL to the same global webview action id as
 * WebviewAction, with the same toString text. getArguments fills a new Bundle under the keys
 * webTitle and webUrl. equals accepts only WebviewActionAlt, so a WebviewAction and a
 * WebviewActionAlt with the same fields are unequal even though they hash alike.
 */
package app.navigation;

import android.os.Bundle;

import com.zalrinex.garnevan.R;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavDirections;


public final class WebviewActionAlt implements NavDirections {
    public final String webTitle;
    public final String webUrl;

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ActionGlobalWebview(webTitle=");
        sb.append(this.webTitle);
        sb.append(", webUrl=");
        return sb.append(this.webUrl).append(')').toString();
    }

    public WebviewActionAlt(String webTitle, String webUrl) {
        this.webTitle = webTitle;
        this.webUrl = webUrl;
    }

    @Override
    public Bundle getArguments() {
        Bundle result = new Bundle();
        result.putString("webTitle", this.webTitle);
        result.putString("webUrl", this.webUrl);
        return result;
    }

    @Override
    public int getActionId() {
        return R.id.action_global_webview;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof WebviewActionAlt)) {
                return false;
            }
            WebviewActionAlt that = (WebviewActionAlt) other;
            // areEqual is null-safe: two null URLs match, while a null and a non-null URL do not.
            if (!Intrinsics.areEqual(this.webTitle, that.webTitle) || !Intrinsics.areEqual(this.webUrl, that.webUrl)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        String title = this.webTitle;
        // A null field counts as 0; e.g. a null title and url "a" give 0 * 31 + 97 = 97.
        int result = (title == null ? 0 : title.hashCode()) * 31;
        String url = this.webUrl;
        return result + (url != null ? url.hashCode() : 0);
    }
}
