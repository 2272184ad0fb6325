/*
 * Inflates or wraps a header row holding one TextView, the headline, and refuses to build the
 * binding when that view is absent.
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
 * Binding for item_protector_qst_header.
 */
public final class ItemProtectorQstHeaderBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final TextView headline;

    public ItemProtectorQstHeaderBinding(ConstraintLayout root, TextView headline) {
        this.root = root;
        this.headline = headline;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Parentless inflation: the root keeps no parent-derived layout params and is not attached.
     */
    public static ItemProtectorQstHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes the parent to the inflater only for layout params. Attaching, when asked, happens
     * through addView, so parent must then be non-null.
     */
    public static ItemProtectorQstHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.item_protector_qst_header, parent, false);
        if (attachToParent) parent.addView(view);
        return bind(view);
    }

    public static ItemProtectorQstHeaderBinding bind(View view) {
        int id;
        id = R.id.headline;
        TextView headline = ViewBindings.findChildViewById(view, id);
        // A missing headline ends here in a NullPointerException, since missing never returns
        // normally.
        if (headline == null) return missing(view, id);
        return new ItemProtectorQstHeaderBinding((ConstraintLayout) view, headline);
    }

    /**
     * Its return type exists only so bind can use it in a return statement.
     */
    private static ItemProtectorQstHeaderBinding missing(View view, int id) {
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
