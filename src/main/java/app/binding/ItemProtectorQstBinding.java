/*
 * Inflates or wraps a row of item_protector_qst, verifies its four required children and exposes
 * them as final fields. Both inflate overloads end in bind, which checks the views one by one and
 * stops at the first absent one by throwing through missing.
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
 * Binding for item_protector_qst.
 */
public final class ItemProtectorQstBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final MaterialButton imgClazz;
    public final TextView txtDate;
    public final MaterialButton txtKind;
    public final TextView txtTime;

    public ItemProtectorQstBinding(ConstraintLayout root, MaterialButton imgClazz, TextView txtDate, MaterialButton txtKind, TextView txtTime) {
        this.root = root;
        this.imgClazz = imgClazz;
        this.txtDate = txtDate;
        this.txtKind = txtKind;
        this.txtTime = txtTime;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Inflates without a parent, so the root's layout_ attributes have nothing to resolve against
     * and the view is left detached.
     */
    public static ItemProtectorQstBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The view is inflated with attach false and added by hand, so a true attachToParent with a
     * null parent fails at addView.
     */
    public static ItemProtectorQstBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.item_protector_qst, parent, false);
        if (attachToParent) parent.addView(view);
        return bind(view);
    }

    public static ItemProtectorQstBinding bind(View view) {
        // Each check sets id first, so a failure reports exactly the view that was absent. If
        // img_clazz and txt_date are both missing, only img_clazz is named.
        int id;
        id = R.id.img_clazz;
        MaterialButton imgClazz = ViewBindings.findChildViewById(view, id);
        if (imgClazz == null) return missing(view, id);
        id = R.id.txt_date;
        TextView txtDate = ViewBindings.findChildViewById(view, id);
        if (txtDate == null) return missing(view, id);
        id = R.id.txt_kind;
        MaterialButton txtKind = ViewBindings.findChildViewById(view, id);
        if (txtKind == null) return missing(view, id);
        id = R.id.txt_time;
        TextView txtTime = ViewBindings.findChildViewById(view, id);
        if (txtTime == null) return missing(view, id);
        return new ItemProtectorQstBinding((ConstraintLayout) view, imgClazz, txtDate, txtKind, txtTime);
    }

    /**
     * Declared to return the binding only so bind can write return missing(...). It always throws
     * a NullPointerException carrying the full resource name of id.
     */
    private static ItemProtectorQstBinding missing(View view, int id) {
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
