/*
 * Binds one item_carer_paid_history row: a nested care-cost card, date and name labels, and a
 * MaterialButton held as txtPaid. bind nests one null check per view and constructs the binding
 * only when all four were found. Every other path falls through to a single throw after the nested
 * blocks.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.binding.CareCardBinding;
import com.google.android.material.button.MaterialButton;
import com.zalrinex.garnevan.R;

/**
 * Binding for item_carer_paid_history.
 */
public final class PaidHistoryItemBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final CareCardBinding inCareCost;
    public final TextView txtDate;
    public final TextView txtName;
    public final MaterialButton txtPaid;

    @Override
    public final View getRoot() {
        return root;
    }

    public PaidHistoryItemBinding(ConstraintLayout root, CareCardBinding inCareCost, TextView txtDate, TextView txtName, MaterialButton txtPaid) {
        this.root = root;
        this.inCareCost = inCareCost;
        this.txtDate = txtDate;
        this.txtName = txtName;
        this.txtPaid = txtPaid;
    }

    public static PaidHistoryItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_carer_paid_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PaidHistoryItemBinding bind(View view) {
        // id tracks the lookup in progress. The lookups below pass the constants directly, so id
        // must be updated in step with them for the message to name the view that actually failed.
        int id = R.id.in_care_cost;
        View inCareCostView = ViewBindings.findChildViewById(view, R.id.in_care_cost);
        if (inCareCostView != null) {
            // The card is bound through CareCardBinding.bindCost as soon as its view is found,
            // before the text views are checked.
            CareCardBinding inCareCost = CareCardBinding.bindCost(inCareCostView);
            id = R.id.txt_date;
            TextView txtDate = ViewBindings.findChildViewById(view, R.id.txt_date);
            if (txtDate != null) {
                id = R.id.txt_name;
                TextView txtName = ViewBindings.findChildViewById(view, R.id.txt_name);
                if (txtName != null) {
                    id = R.id.txt_paid;
                    MaterialButton txtPaid = ViewBindings.findChildViewById(view, R.id.txt_paid);
                    if (txtPaid != null) {
                        // The cast requires a ConstraintLayout root; any other root type throws
                        // ClassCastException.
                        return new PaidHistoryItemBinding((ConstraintLayout) view, inCareCost, txtDate, txtName, txtPaid);
                    }
                }
            }
        }
        // Reached only when a check failed. For example, with in_care_cost, txt_date and txt_name
        // found but txt_paid absent, id was last set to R.id.txt_paid, so the message names
        // txt_paid.
        String resourceId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceId));
    }
}
