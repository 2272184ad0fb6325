/*
 * Binds the carer's paid history screen from fragment_carer_paid_history: an action bar, an
 * empty-state block, a list block, a scroll container and a title block. Four of these are
 * includes held as their own binding types. bind nests one check per child in that order, binding
 * each include only after its id is found, and throws once at the end with the id that failed. The
 * root is cast to LinearLayout, though getRoot exposes it as View.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zalrinex.garnevan.R;

/**
 * Binding for fragment_carer_paid_history.
 */
public final class FragmentPaidHistoryBinding implements ViewBinding {

    public final LinearLayout root;
    public final ActionBarBinding appbar;
    /**
     * The empty block and the list block are separate includes; nothing here chooses which is
     * shown, so that is left to the caller.
     */
    public final PaidEmptyBinding emptyContainer;
    public final PaidListBinding listLayout;
    /**
     * Resolved after the list include and before the title include, so a layout missing both
     * scroll and title_container reports scroll.
     */
    public final NestedScrollView scroll;
    public final PaidTotalBinding titleContainer;

    @Override
    public final View getRoot() {
        return root;
    }

    public FragmentPaidHistoryBinding(LinearLayout root, ActionBarBinding appbar, PaidEmptyBinding emptyContainer, PaidListBinding listLayout, NestedScrollView scroll, PaidTotalBinding titleContainer) {
        this.root = root;
        this.appbar = appbar;
        this.emptyContainer = emptyContainer;
        this.listLayout = listLayout;
        this.scroll = scroll;
        this.titleContainer = titleContainer;
    }

    public static FragmentPaidHistoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_carer_paid_history, parent, false);
        // parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentPaidHistoryBinding bind(View view) {
        int id = R.id.app_bar;
        // This screen expects the action bar under app_bar.
        View appbarView = ViewBindings.findChildViewById(view, R.id.app_bar);
        if (appbarView != null) {
            ActionBarBinding appbar = ActionBarBinding.bind(appbarView);
            id = R.id.empty_container;
            View emptyContainerView = ViewBindings.findChildViewById(view, R.id.empty_container);
            if (emptyContainerView != null) {
                // Each include is bound only after its id is found; its inner lookups are left to
                // that include's own bind.
                PaidEmptyBinding emptyContainer = PaidEmptyBinding.bind(emptyContainerView);
                id = R.id.list_layout;
                View listLayoutView = ViewBindings.findChildViewById(view, R.id.list_layout);
                if (listLayoutView != null) {
                    PaidListBinding listLayout = PaidListBinding.bind(listLayoutView);
                    id = R.id.scroll;
                    NestedScrollView scroll = ViewBindings.findChildViewById(view, R.id.scroll);
                    if (scroll != null) {
                        id = R.id.title_container;
                        View titleContainerView = ViewBindings.findChildViewById(view, R.id.title_container);
                        if (titleContainerView != null) {
                            PaidTotalBinding titleContainer = PaidTotalBinding.bind(titleContainerView);
                            return new FragmentPaidHistoryBinding((LinearLayout) view, appbar, emptyContainer, listLayout, scroll, titleContainer);
                        }
                    }
                }
            }
        }
        // Example: if only title_container is absent, every earlier lookup succeeded, id holds
        // R.id.title_container, and that name is reported.
        String resourceId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceId));
    }
}
