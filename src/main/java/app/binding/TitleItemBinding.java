/*
 * Wraps a title bar layout. inflate builds it, and bind finds the title text view beneath the
 * root, returning the binding when it is found and otherwise throwing with the resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zalrinex.garnevan.R;

/**
 * Binding for layout_carer_title: a plain title bar (the job list).
 */
public final class TitleItemBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final TextView titleView;

    public TitleItemBinding(ConstraintLayout root, TextView titleView) {
        this.root = root;
        this.titleView = titleView;
    }

    /**
     * Returns the ConstraintLayout type, so callers need no cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static TitleItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_carer_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * No parent is given, so nothing is attached and the root's layout_ attributes are not
     * applied.
     */
    public static TitleItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TitleItemBinding bind(View view) {
        int id;
        id = R.id.title;
        TextView titleView = ViewBindings.findChildViewById(view, id);
        // Even when the title is found, the cast below still requires the root to be a
        // ConstraintLayout.
        if (titleView != null) {
            return new TitleItemBinding((ConstraintLayout) view, titleView);
        }
        // Reached only when the title is absent.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
