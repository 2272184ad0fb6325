/*
 * Inflates or wraps a FrameLayout that holds one empty-state view, empty_root, and wraps that
 * child in an EmptyRootBinding. bind throws when empty_root is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zalrinex.garnevan.R;

/**
 * Binding for layout_paid_empty.
 */
public final class PaidEmptyBinding implements ViewBinding {

    public final FrameLayout root;
    public final EmptyRootBinding emptyBinding;

    @Override
    public final View getRoot() {
        return root;
    }

    public PaidEmptyBinding(FrameLayout root, EmptyRootBinding emptyBinding) {
        this.root = root;
        this.emptyBinding = emptyBinding;
    }

    /**
     * Inflated detached and added by hand when asked, so attachToParent true requires a non-null
     * parent.
     */
    public static PaidEmptyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_paid_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PaidEmptyBinding bind(View view) {
        int id = R.id.empty_root;
        View emptyBindingView = ViewBindings.findChildViewById(view, R.id.empty_root);
        if (emptyBindingView != null) {
            // The nested binding is built straight from its constructor. empty_root must therefore
            // be a ConstraintLayout, and no lookups happen inside it here.
            EmptyRootBinding emptyBinding = new EmptyRootBinding((ConstraintLayout) emptyBindingView);
            // The outer root must be a FrameLayout for this cast.
            return new PaidEmptyBinding((FrameLayout) view, emptyBinding);
        }
        String resourceId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceId));
    }
}
