/*
 * Wraps either of two protector layouts in one binding and records in variant which shape bind
 * found. bind decides by probing for edit_name. If it is present, the result is variant 0 with an
 * ErrorStateBinding from err_name. If it is absent, the result is variant 1, built from txt_name
 * and a ContactCardBinding from in_contact. inflate only ever inflates
 * layout_protector_profile_form, so the card shape reaches this class through bind alone.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zalrinex.garnevan.R;

/**
 * One binding for two layouts of the same shape (callers cast its views): variant 0 the protector
 * profile form (name input and its error, layout_protector_profile_form), variant 1 the protector
 * card (name and contact card, layout_carer_protector_card).
 */
public final class ProtectorBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final View nameText;
    /**
     * Holds an ErrorStateBinding when variant is 0 and a ContactCardBinding when variant is 1;
     * test variant before casting.
     */
    public final ViewBinding contactCard;
    /**
     * 0 or 1, set only by bind according to which children it found.
     */
    public final int variant;

    public ProtectorBinding(ConstraintLayout root, View nameText, ViewBinding contactCard, int variant) {
        this.root = root;
        this.nameText = nameText;
        this.contactCard = contactCard;
        this.variant = variant;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /** The name input of the form variant. */
    public View getNameInput() {
        // Returns nameText whatever the variant, so under variant 1 it is the txt_name view.
        return nameText;
    }

    /** The error state of the form variant. */
    public ViewBinding getErrorState() {
        // Returns contactCard unchanged; under variant 1 this is a ContactCardBinding, not an
        // error state.
        return contactCard;
    }

    public static ProtectorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_protector_profile_form, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ProtectorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ProtectorBinding bind(View view) {
        // edit_name decides the variant. When it exists, txt_name and in_contact are never
        // examined, and a missing err_name throws rather than falling back to the card shape.
        View nameInput = ViewBindings.findChildViewById(view, R.id.edit_name);
        if (nameInput != null) {
            View errorStateView = ViewBindings.findChildViewById(view, R.id.err_name);
            if (errorStateView == null) {
                return missing(view, R.id.err_name);
            }
            return new ProtectorBinding((ConstraintLayout) view, nameInput, ErrorStateBinding.bind(errorStateView), 0);
        }
        // Reached only without edit_name, so a layout missing both edit_name and txt_name is
        // reported as missing txt_name.
        View nameText = ViewBindings.findChildViewById(view, R.id.txt_name);
        if (nameText == null) {
            return missing(view, R.id.txt_name);
        }
        View contactCardView = ViewBindings.findChildViewById(view, R.id.in_contact);
        if (contactCardView == null) {
            return missing(view, R.id.in_contact);
        }
        return new ProtectorBinding((ConstraintLayout) view, nameText, ContactCardBinding.bind(contactCardView), 1);
    }

    private static ProtectorBinding missing(View view, int id) {
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
