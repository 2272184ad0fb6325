/*
 * Navigation arguments for the web view fragment, a title and a URL. fromBundle reads both from a
 * Bundle, and equals, hashCode and toString work on the two values.
 */
package app.webview;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.bell.BundleArgsKt;
import kotlin.jvm.internal.Intrinsics;
import app.animation.StringBuilders;

public final class WebViewFragmentArgs implements NavArgs {

    public final String url;
    public final String title;

    /**
     * Both keys must be present or IllegalArgumentException is thrown, title checked first through
     * BundleArgsKt.containsArgument; a key present with a null value still passes, leaving that
     * field null.
     */
    public static final WebViewFragmentArgs fromBundle(Bundle bundle) {
        if (!BundleArgsKt.containsArgument(bundle, "bundle", WebViewFragmentArgs.class, "webTitle")) {
            throw new IllegalArgumentException("Required argument \"webTitle\" is missing and does not have an android:defaultValue");
        }
        String string = bundle.getString("webTitle");
        if (bundle.containsKey("webUrl")) {
            return new WebViewFragmentArgs(string, bundle.getString("webUrl"));
        }
        throw new IllegalArgumentException("Required argument \"webUrl\" is missing and does not have an android:defaultValue");
    }

    /**
     * Parameters run title then URL, opposite to the field order.
     */
    public WebViewFragmentArgs(String title, String url) {
        this.title = title;
        this.url = url;
    }

    @Override
    public final String toString() {
        // Starts with "WebViewFragmentArgs(webTitle=", the title and ", webUrl=", then hands the
        // URL and ')' to StringBuilders.appendWithChar to finish.
        StringBuilder builder = new StringBuilder("WebViewFragmentArgs(webTitle=");
        builder.append(this.title);
        builder.append(", webUrl=");
        return StringBuilders.appendWithChar(builder, this.url, ')');
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WebViewFragmentArgs)) {
            return false;
        }
        WebViewFragmentArgs args = (WebViewFragmentArgs) other;
        // Intrinsics.areEqual treats two nulls as equal, so two args with both fields null match.
        if (!Intrinsics.areEqual(this.title, args.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, args.url)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String title = this.title;
        // Null fields count as 0. Example: title null and url "a" give 0 * 31 + 97 = 97.
        int result = (title == null ? 0 : title.hashCode()) * 31;
        String url = this.url;
        return result + (url != null ? url.hashCode() : 0);
    }
}
