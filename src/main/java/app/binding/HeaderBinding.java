/*
 * Binds the item_carer_profile_header layout, a LinearLayout with two included blocks, into a
 * CarerHeaderBinding and a ReviewEmptyBinding. bind finds each include under its id and binds it
 * with that type's own bind. Only after both succeed does it wrap the root, so a missing include
 * stops binding before any object exists.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zalrinex.garnevan.R;

/** Binding for item_carer_profile_header. */
public final class HeaderBinding implements ViewBinding {

    public final LinearLayout root;
    /**
     * Found through the in_carer id.
     */
    public final CarerHeaderBinding inPay;
    /**
     * Found through the layout_empty id.
     */
    public final ReviewEmptyBinding empty;

    public HeaderBinding(LinearLayout root, CarerHeaderBinding inPay, ReviewEmptyBinding empty) {
        this.root = root;
        this.inPay = inPay;
        this.empty = empty;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static HeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates detached and attaches by hand, so parent must be non-null when attachToParent is
     * true.
     */
    public static HeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.item_carer_profile_header, parent, false);
        if (attachToParent) parent.addView(view);
        return bind(view);
    }

    public static HeaderBinding bind(View view) {
        int id;
        id = R.id.in_carer;
        View inPayView = ViewBindings.findChildViewById(view, id);
        if (inPayView == null) return missing(view, id);
        CarerHeaderBinding inPay = CarerHeaderBinding.bind(inPayView);
        id = R.id.layout_empty;
        View emptyView = ViewBindings.findChildViewById(view, id);
        if (emptyView == null) return missing(view, id);
        ReviewEmptyBinding empty = ReviewEmptyBinding.bind(emptyView);
        // The cast requires a LinearLayout top view.
        return new HeaderBinding((LinearLayout) view, inPay, empty);
    }

    /**
     * Always throws, naming the missing id's resource entry.
     */
    private static HeaderBinding missing(View view, int id) {
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
