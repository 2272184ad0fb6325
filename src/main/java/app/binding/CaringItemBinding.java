/*
 * Binds item_protector_caring, a ConstraintLayout row with date, name and time text views and a
 * MaterialButton for kind. bind resolves txt_date, txt_kind, txt_name and txt_time in that order
 * and throws at the first missing one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.zalrinex.garnevan.R;

/**
 * Binding for item_protector_caring.
 */
public final class CaringItemBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final TextView date;
    /**
     * Bound from txt_kind, so in this layout that id must be a MaterialButton.
     */
    public final MaterialButton kind;
    public final TextView name;
    public final TextView time;

    public CaringItemBinding(ConstraintLayout root, TextView date, MaterialButton kind, TextView name, TextView time) {
        this.root = root;
        this.date = date;
        this.kind = kind;
        this.name = name;
        this.time = time;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static CaringItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CaringItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with false keeps the parent's layout params without attaching the view.
        // addView runs only when attachToParent is true, and then the parent must not be null.
        View view = inflater.inflate(R.layout.item_protector_caring, parent, false);
        if (attachToParent) parent.addView(view);
        return bind(view);
    }

    public static CaringItemBinding bind(View view) {
        int id;
        id = R.id.txt_date;
        TextView date = ViewBindings.findChildViewById(view, id);
        if (date == null) return missing(view, id);
        id = R.id.txt_kind;
        // A txt_kind view that is not a MaterialButton fails with ClassCastException here rather
        // than reaching the null check.
        MaterialButton kind = ViewBindings.findChildViewById(view, id);
        if (kind == null) return missing(view, id);
        id = R.id.txt_name;
        TextView name = ViewBindings.findChildViewById(view, id);
        if (name == null) return missing(view, id);
        id = R.id.txt_time;
        TextView time = ViewBindings.findChildViewById(view, id);
        if (time == null) return missing(view, id);
        // The root is cast to ConstraintLayout, so the row layout must have that root.
        return new CaringItemBinding((ConstraintLayout) view, date, kind, name, time);
    }

    private static CaringItemBinding missing(View view, int id) {
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
