/*
 * Binds the layout_carer_est_form row to its cost input and remove button, either after inflating
 * it or from an existing view. bind uses nested null checks and a single throw at the end, where
 * the other bindings here use a helper method.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.zalrinex.garnevan.R;

/**
 * Binding for layout_carer_est_form: the daily cost field of an estimate and its clear button.
 */
public final class GenderFormBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final TextInputEditText editCareCost;
    public final MaterialButton btnRemove;

    public GenderFormBinding(ConstraintLayout root, TextInputEditText editCareCost, MaterialButton btnRemove) {
        this.root = root;
        this.editCareCost = editCareCost;
        this.btnRemove = btnRemove;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * The root is inflated detached and joins parent only when attachToParent is true, which then
     * requires a non-null parent.
     */
    public static GenderFormBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_carer_est_form, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static GenderFormBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * id always holds the last id tried, so the error names the first absent view. If
     * edit_care_cost is missing, the second lookup never runs and the message names
     * edit_care_cost. If only btn_remove is missing, the message names btn_remove.
     */
    public static GenderFormBinding bind(View view) {
        int id;
        id = R.id.edit_care_cost;
        TextInputEditText editCareCost = ViewBindings.findChildViewById(view, id);
        if (editCareCost != null) {
            id = R.id.btn_remove;
            MaterialButton btnRemove = ViewBindings.findChildViewById(view, id);
            if (btnRemove != null) {
                // The only normal exit. The root must be a ConstraintLayout, or the cast throws
                // ClassCastException.
                return new GenderFormBinding((ConstraintLayout) view, editCareCost, btnRemove);
            }
        }
        // Reached only when one of the two lookups returned null.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
