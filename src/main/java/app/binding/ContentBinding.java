/*
 * Holds typed references to the views of one review row inflated from item_carer_review: a name, a
 * rating bar, a date, the body text and two action labels. inflate builds the view tree and hands
 * it to bind. bind looks up every child by id and either returns a binding with every field set or
 * throws, so a caller never receives a binding with a null field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.willy.ratingbar.BaseRatingBar;
import com.zalrinex.garnevan.R;

/** Binding for item_carer_review. */
public final class ContentBinding implements ViewBinding {

    /**
     * The row's top view; bind casts the inflated root to LinearLayout, so a layout whose root is
     * another type fails with ClassCastException.
     */
    public final LinearLayout root;
    public final TextView nameText;
    public final BaseRatingBar ratingBar;
    public final TextView dateText;
    public final TextView contentText;
    public final TextView editButton;
    public final TextView deleteButton;

    public ContentBinding(LinearLayout root, TextView nameText, BaseRatingBar ratingBar, TextView dateText, TextView contentText, TextView editButton, TextView deleteButton) {
        this.root = root;
        this.nameText = nameText;
        this.ratingBar = ratingBar;
        this.dateText = dateText;
        this.contentText = contentText;
        this.editButton = editButton;
        this.deleteButton = deleteButton;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Inflates with no parent, so the root gets no layout parameters from a container until a
     * caller adds it somewhere.
     */
    public static ContentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ContentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and then calling addView applies the parent's layout
        // parameters while still returning the row rather than the parent. When attachToParent is
        // true, parent must not be null or addView throws NullPointerException.
        View view = inflater.inflate(R.layout.item_carer_review, parent, false);
        if (attachToParent) parent.addView(view);
        return bind(view);
    }

    /**
     * Lookups run in field order and stop at the first absent id. For example, if txt_date is
     * missing, txt_name and bar_rating are found first and the exception names txt_date.
     */
    public static ContentBinding bind(View view) {
        int id;
        id = R.id.txt_name;
        TextView nameText = ViewBindings.findChildViewById(view, id);
        if (nameText == null) return missing(view, id);
        id = R.id.bar_rating;
        BaseRatingBar ratingBar = ViewBindings.findChildViewById(view, id);
        if (ratingBar == null) return missing(view, id);
        id = R.id.txt_date;
        TextView dateText = ViewBindings.findChildViewById(view, id);
        if (dateText == null) return missing(view, id);
        id = R.id.txt_content;
        TextView contentText = ViewBindings.findChildViewById(view, id);
        if (contentText == null) return missing(view, id);
        id = R.id.btn_action1;
        TextView editButton = ViewBindings.findChildViewById(view, id);
        if (editButton == null) return missing(view, id);
        id = R.id.btn_action2;
        TextView deleteButton = ViewBindings.findChildViewById(view, id);
        if (deleteButton == null) return missing(view, id);
        return new ContentBinding((LinearLayout) view, nameText, ratingBar, dateText, contentText, editButton, deleteButton);
    }

    /**
     * Always throws and never returns; the return type only lets bind write return missing(...) to
     * end early. The message carries the full resource name of the id rather than its number.
     */
    private static ContentBinding missing(View view, int id) {
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
