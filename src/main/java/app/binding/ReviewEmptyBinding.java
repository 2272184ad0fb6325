/*
 * Wraps the empty-review layout. inflate builds it and bind finds its one text view, throwing with
 * the resource name if txt_review_empty is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zalrinex.garnevan.R;

/** Binding for layout_review_empty. */
public final class ReviewEmptyBinding implements ViewBinding {

    /**
     * Must be a LinearLayout, because bind casts the given view to this type.
     */
    public final LinearLayout root;
    public final TextView emptyText;

    public ReviewEmptyBinding(LinearLayout root, TextView emptyText) {
        this.root = root;
        this.emptyText = emptyText;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * No parent is given, so nothing is attached and the root's layout_ attributes are not
     * applied.
     */
    public static ReviewEmptyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ReviewEmptyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.layout_review_empty, parent, false);
        if (attachToParent) parent.addView(view);
        return bind(view);
    }

    public static ReviewEmptyBinding bind(View view) {
        int id;
        // The lookup searches beneath view, so a txt_review_empty on the root itself would not be
        // found.
        id = R.id.txt_review_empty;
        TextView emptyText = ViewBindings.findChildViewById(view, id);
        if (emptyText == null) return missing(view, id);
        return new ReviewEmptyBinding((LinearLayout) view, emptyText);
    }

    private static ReviewEmptyBinding missing(View view, int id) {
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
