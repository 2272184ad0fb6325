/*
 * Binds layout_request_date_items, a LinearLayout with two TextInputEditText fields, edit_start
 * and edit_end. CareDateBinding binds it from its form child, and it can also be inflated on its
 * own.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;
import com.zalrinex.garnevan.R;

/** Binding for layout_request_date_items. */
public final class CareDateItemsBinding implements ViewBinding {

    public final LinearLayout root;
    public final TextInputEditText editStart;
    public final TextInputEditText editEnd;

    public CareDateItemsBinding(LinearLayout root, TextInputEditText editStart, TextInputEditText editEnd) {
        this.root = root;
        this.editStart = editStart;
        this.editEnd = editEnd;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static CareDateItemsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CareDateItemsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching the view while the parent still supplies
        // layout params. addView attaches it only on request.
        View view = inflater.inflate(R.layout.layout_request_date_items, parent, false);
        if (attachToParent) parent.addView(view);
        return bind(view);
    }

    public static CareDateItemsBinding bind(View view) {
        int id;
        id = R.id.edit_start;
        // The generic lookup is cast here, so an edit_start view of another type throws
        // ClassCastException instead of reaching the null check.
        TextInputEditText editStart = ViewBindings.findChildViewById(view, id);
        if (editStart == null) return missing(view, id);
        // edit_end is looked up only after edit_start succeeded, so the error names the first
        // missing field.
        id = R.id.edit_end;
        TextInputEditText editEnd = ViewBindings.findChildViewById(view, id);
        if (editEnd == null) return missing(view, id);
        return new CareDateItemsBinding((LinearLayout) view, editStart, editEnd);
    }

    /**
     * Resolves id to its resource name for the message and always throws.
     */
    private static CareDateItemsBinding missing(View view, int id) {
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
