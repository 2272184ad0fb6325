/*
 * Binds web_view: a LinearLayout root holding an action bar sub-binding and a WebView. The three
 * inflate overloads funnel into one that builds the tree detached and adds it to the parent only
 * when asked. bind then finds app_bar and web_view in that order and throws a NullPointerException
 * naming whichever one it reached and could not find.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.binding.ActionBarBinding;
import com.zalrinex.garnevan.R;

/**
 * Binding for web_view: an app bar above a WebView; used by WebViewFragment and both web activities.
 */
public final class WebViewBinding implements ViewBinding {

    public final LinearLayout root;
    public final ActionBarBinding appBar;
    public final WebView webView;

    @Override
    public final View getRoot() {
        return root;
    }

    public WebViewBinding(LinearLayout root, ActionBarBinding appBar, WebView webView) {
        this.root = root;
        this.appBar = appBar;
        this.webView = webView;
    }

    /**
     * With a null parent, the inflater has no parent to resolve the root's layout_ attributes
     * against.
     */
    public static WebViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static WebViewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    public static WebViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.web_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static WebViewBinding bind(View view) {
        // id always holds the last id tried, so the throw after the nested checks names app_bar
        // when the bar is absent and web_view otherwise.
        int id = R.id.app_bar;
        View appBar = ViewBindings.findChildViewById(view, R.id.app_bar);
        if (appBar != null) {
            ActionBarBinding appBarBinding = ActionBarBinding.bind(appBar);
            id = R.id.web_view;
            WebView webView = ViewBindings.findChildViewById(view, R.id.web_view);
            if (webView != null) {
                return new WebViewBinding((LinearLayout) view, appBarBinding, webView);
            }
        }
        String resourceId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceId));
    }
}
