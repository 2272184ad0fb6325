/*
 * Wraps a list item made of a root and one text label. inflate builds the layout, and bind finds
 * txt_title beneath the root, throwing with its resource name if it is absent.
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
 * Binding for item_home_faq.
 */
public final class TextLayoutBinding2 implements ViewBinding {

    public final ConstraintLayout root;
    public final TextView labelView;

    /**
     * Returns the root typed as View, so callers that need the ConstraintLayout should read the
     * root field.
     */
    @Override
    public final View getRoot() {
        return root;
    }

    public TextLayoutBinding2(ConstraintLayout root, TextView labelView) {
        this.root = root;
        this.labelView = labelView;
    }

    public static TextLayoutBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_home_faq, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TextLayoutBinding2 bind(View view) {
        int id = R.id.txt_title;
        // Uses the id constant directly. It equals id, which the error message below relies on.
        TextView labelView = ViewBindings.findChildViewById(view, R.id.txt_title);
        if (labelView != null) {
            // The cast throws ClassCastException unless the root is a ConstraintLayout.
            return new TextLayoutBinding2((ConstraintLayout) view, labelView);
        }
        String resourceId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceId));
    }
}
