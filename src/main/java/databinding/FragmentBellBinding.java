/*
 * Binds fragment_bell into typed fields: a LinearLayout root, an action bar and a header as nested
 * bindings, and an empty-state text, a list, a background view and a swipe-refresh container.
 * inflate creates the tree, and bind checks six children in order, stopping at the first null and
 * throwing with that child's resource name. Unlike CareNoteDetailBinding, this binding looks up
 * the action bar under app_bar rather than appbar.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.binding.ActionBarBinding;
import com.zalrinex.garnevan.R;

/**
 * Binding for fragment_bell.
 */
public final class FragmentBellBinding implements ViewBinding {

    public final LinearLayout root;
    public final ActionBarBinding appbar;
    /**
     * A nested binding built from the child bell_header_lyt by BellHeaderBinding.bind.
     */
    public final BellHeaderBinding bellHeaderLyt;
    public final TextView emptyView;
    public final RecyclerView listBell;
    /**
     * Typed as a plain View, so callers get only the methods of View through this field.
     */
    public final View listBg;
    public final SwipeRefreshLayout refresh;

    /**
     * The declared return type is View. Callers that need LinearLayout methods use the root field,
     * which has the narrower type.
     */
    @Override
    public final View getRoot() {
        return root;
    }

    public FragmentBellBinding(LinearLayout root, ActionBarBinding appbar, BellHeaderBinding bellHeaderLyt, TextView emptyView, RecyclerView listBell, View listBg, SwipeRefreshLayout refresh) {
        this.root = root;
        this.appbar = appbar;
        this.bellHeaderLyt = bellHeaderLyt;
        this.emptyView = emptyView;
        this.listBell = listBell;
        this.listBg = listBg;
        this.refresh = refresh;
    }

    /**
     * The parent is used only for layout params during inflation. The root is added to the parent
     * only when attachToParent is true, and then parent must not be null.
     */
    public static FragmentBellBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_bell, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentBellBinding bind(View view) {
        // id moves forward before each lookup so that the final exception names the first missing
        // child, not the last one checked.
        int id = R.id.app_bar;
        View appbarView = ViewBindings.findChildViewById(view, R.id.app_bar);
        if (appbarView != null) {
            ActionBarBinding appbar = ActionBarBinding.bind(appbarView);
            id = R.id.bell_header_lyt;
            View bellHeaderLytView = ViewBindings.findChildViewById(view, R.id.bell_header_lyt);
            if (bellHeaderLytView != null) {
                BellHeaderBinding bellHeaderLyt = BellHeaderBinding.bind(bellHeaderLytView);
                id = R.id.empty_view;
                TextView emptyView = ViewBindings.findChildViewById(view, R.id.empty_view);
                if (emptyView != null) {
                    id = R.id.list_bell;
                    RecyclerView listBell = ViewBindings.findChildViewById(view, R.id.list_bell);
                    if (listBell != null) {
                        id = R.id.list_bg;
                        View listBg = ViewBindings.findChildViewById(view, R.id.list_bg);
                        if (listBg != null) {
                            id = R.id.refresh;
                            SwipeRefreshLayout refresh = ViewBindings.findChildViewById(view, R.id.refresh);
                            if (refresh != null) {
                                return new FragmentBellBinding((LinearLayout) view, appbar, bellHeaderLyt, emptyView, listBell, listBg, refresh);
                            }
                        }
                    }
                }
            }
        }
        // Example: if app_bar, bell_header_lyt and empty_view are found but list_bell is not, id
        // is R.id.list_bell here, and list_bg and refresh are never searched.
        String resourceId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceId));
    }
}
