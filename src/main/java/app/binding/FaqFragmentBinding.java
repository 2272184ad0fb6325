/*
 * Binds the FAQ screen from fragment_faq: an action bar, a list background, a no-list message, the
 * FAQ RecyclerView and a NestedScrollView. bind nests one null check per child and updates id
 * before each lookup. When any check fails, control falls out of the nest to a single throw that
 * names the last id tried, which is the first missing one. Only the three-argument inflate exists
 * here, so callers always pass a parent and an attach flag.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zalrinex.garnevan.R;

/**
 * Binding for fragment_faq.
 */
public final class FaqFragmentBinding implements ViewBinding {

    public final LinearLayout root;
    public final ActionBarBinding appbar;
    public final View listBg;
    public final TextView noListTxt;
    public final RecyclerView recyclerView;
    public final NestedScrollView scroll;

    /**
     * Declared to return View although the field is a LinearLayout, so callers needing
     * LinearLayout methods must read root directly or cast.
     */
    @Override
    public final View getRoot() {
        return root;
    }

    public FaqFragmentBinding(LinearLayout root, ActionBarBinding appbar, View listBg, TextView noListTxt, RecyclerView recyclerView, NestedScrollView scroll) {
        this.root = root;
        this.appbar = appbar;
        this.listBg = listBg;
        this.noListTxt = noListTxt;
        this.recyclerView = recyclerView;
        this.scroll = scroll;
    }

    public static FaqFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_faq, parent, false);
        // parent must be non-null when attachToParent is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FaqFragmentBinding bind(View view) {
        // This screen looks up app_bar, not the appbar id used by some other screens, so the
        // layout must define app_bar.
        int id = R.id.app_bar;
        View appbarView = ViewBindings.findChildViewById(view, R.id.app_bar);
        if (appbarView != null) {
            // Only the include's presence is checked here; its children are resolved by
            // ActionBarBinding.bind.
            ActionBarBinding appbar = ActionBarBinding.bind(appbarView);
            id = R.id.list_bg;
            View listBg = ViewBindings.findChildViewById(view, R.id.list_bg);
            if (listBg != null) {
                id = R.id.no_list_txt;
                TextView noListTxt = ViewBindings.findChildViewById(view, R.id.no_list_txt);
                if (noListTxt != null) {
                    id = R.id.list_faq;
                    RecyclerView recyclerView = ViewBindings.findChildViewById(view, R.id.list_faq);
                    if (recyclerView != null) {
                        id = R.id.scroll;
                        NestedScrollView scroll = ViewBindings.findChildViewById(view, R.id.scroll);
                        if (scroll != null) {
                            return new FaqFragmentBinding((LinearLayout) view, appbar, listBg, noListTxt, recyclerView, scroll);
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. For example, if list_faq is absent, id
        // still holds R.id.list_faq and the message names it.
        String resourceId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceId));
    }
}
