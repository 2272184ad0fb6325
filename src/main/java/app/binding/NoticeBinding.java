/*
 * Inflates or wraps a notice screen with an app bar, a notice list and a scroll container, all
 * required. bind wraps the app bar view through ActionBarBinding.bind before looking for the list
 * and scroll view, and reports the first one it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zalrinex.garnevan.R;

/**
 * Binding for fragment_notice.
 */
public final class NoticeBinding implements ViewBinding {

    public final LinearLayout root;
    public final ActionBarBinding appbar;
    public final RecyclerView recyclerView;
    public final NestedScrollView scroll;

    @Override
    public final View getRoot() {
        return root;
    }

    public NoticeBinding(LinearLayout root, ActionBarBinding appbar, RecyclerView recyclerView, NestedScrollView scroll) {
        this.root = root;
        this.appbar = appbar;
        this.recyclerView = recyclerView;
        this.scroll = scroll;
    }

    /**
     * The root is inflated detached and added afterwards when attachToParent is true, which needs
     * a non-null parent.
     */
    public static NoticeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_notice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static NoticeBinding bind(View view) {
        // id follows each lookup. If app_bar is present but list_notice is absent, the error names
        // list_notice and scroll is never searched.
        int id = R.id.app_bar;
        View appbarView = ViewBindings.findChildViewById(view, R.id.app_bar);
        if (appbarView != null) {
            ActionBarBinding appbar = ActionBarBinding.bind(appbarView);
            id = R.id.list_notice;
            RecyclerView recyclerView = ViewBindings.findChildViewById(view, R.id.list_notice);
            if (recyclerView != null) {
                id = R.id.scroll;
                NestedScrollView scroll = ViewBindings.findChildViewById(view, R.id.scroll);
                if (scroll != null) {
                    // The root must be a LinearLayout. The scroll view is kept as its own field
                    // next to the list.
                    return new NoticeBinding((LinearLayout) view, appbar, recyclerView, scroll);
                }
            }
        }
        String resourceId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceId));
    }
}
