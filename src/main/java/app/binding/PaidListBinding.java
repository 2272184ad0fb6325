/*
 * Inflates or wraps a LinearLayout with one required RecyclerView, list_paid, and throws when it
 * is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zalrinex.garnevan.R;

/**
 * Binding for layout_paid_list.
 */
public final class PaidListBinding implements ViewBinding {

    public final LinearLayout root;
    public final RecyclerView recyclerView;

    @Override
    public final View getRoot() {
        return root;
    }

    public PaidListBinding(LinearLayout root, RecyclerView recyclerView) {
        this.root = root;
        this.recyclerView = recyclerView;
    }

    /**
     * The root is inflated detached and added afterwards when attachToParent is true, which needs
     * a non-null parent.
     */
    public static PaidListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_paid_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PaidListBinding bind(View view) {
        // Only one lookup happens, so id stays list_paid and the message below names it.
        int id = R.id.list_paid;
        // findChildViewById searches the root's children and their descendants, not the root
        // itself.
        RecyclerView recyclerView = ViewBindings.findChildViewById(view, R.id.list_paid);
        if (recyclerView != null) {
            // The cast needs a LinearLayout root; any other type throws ClassCastException.
            return new PaidListBinding((LinearLayout) view, recyclerView);
        }
        String resourceId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceId));
    }
}
