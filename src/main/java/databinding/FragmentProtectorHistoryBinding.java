/*
 * Binds fragment_protector_history: a LinearLayout root holding an action bar sub-binding, an
 * empty-state TextView, a background view and the history RecyclerView. Unlike the other bindings
 * here, bind nests one null check per child and falls through to a single throw. The variable id
 * tracks the lookup that was attempted last.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.binding.ActionBarBinding;
import com.zalrinex.garnevan.R;

/**
 * Binding for fragment_protector_history.
 */
public final class FragmentProtectorHistoryBinding implements ViewBinding {

    public final LinearLayout root;
    public final ActionBarBinding appbar;
    public final TextView emptyView;
    public final View listBg;
    public final RecyclerView listHistory;

    /**
     * Declared to return View; callers that need the LinearLayout type read the root field.
     */
    @Override
    public final View getRoot() {
        return root;
    }

    public FragmentProtectorHistoryBinding(LinearLayout root, ActionBarBinding appbar, TextView emptyView, View listBg, RecyclerView listHistory) {
        this.root = root;
        this.appbar = appbar;
        this.emptyView = emptyView;
        this.listBg = listBg;
        this.listHistory = listHistory;
    }

    public static FragmentProtectorHistoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_protector_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Example: if app_bar and empty_view are found but list_bg is not, id was last set to list_bg,
     * so the exception names list_bg. Reaching the throw always means the lookup under the current
     * id returned null.
     */
    public static FragmentProtectorHistoryBinding bind(View view) {
        int id = R.id.app_bar;
        View appbarView = ViewBindings.findChildViewById(view, R.id.app_bar);
        if (appbarView != null) {
            ActionBarBinding appbar = ActionBarBinding.bind(appbarView);
            id = R.id.empty_view;
            TextView emptyView = ViewBindings.findChildViewById(view, R.id.empty_view);
            if (emptyView != null) {
                id = R.id.list_bg;
                View listBg = ViewBindings.findChildViewById(view, R.id.list_bg);
                if (listBg != null) {
                    id = R.id.list_history;
                    RecyclerView listHistory = ViewBindings.findChildViewById(view, R.id.list_history);
                    if (listHistory != null) {
                        // The root cast requires a LinearLayout; a different root type throws
                        // ClassCastException.
                        return new FragmentProtectorHistoryBinding((LinearLayout) view, appbar, emptyView, listBg, listHistory);
                    }
                }
            }
        }
        String resourceId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceId));
    }
}
