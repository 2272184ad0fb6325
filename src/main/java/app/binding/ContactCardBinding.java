/*
 * Binds layout_carer_contact, a ConstraintLayout with a TextView and a MaterialButton. Unlike the
 * other bindings, bind uses nested checks and throws inline instead of through a helper.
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
 * Binding for layout_carer_contact: a phone number with a call button.
 */
public final class ContactCardBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final TextView valueText;
    public final MaterialButton actionButton;

    public ContactCardBinding(ConstraintLayout root, TextView valueText, MaterialButton actionButton) {
        this.root = root;
        this.valueText = valueText;
        this.actionButton = actionButton;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static ContactCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. addView attaches the view when asked and
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_carer_contact, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ContactCardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ContactCardBinding bind(View view) {
        // id always holds the last id tried, so the exception below names txt_contact when that
        // view is missing and btn_contact when only the button is missing.
        int id;
        id = R.id.txt_contact;
        TextView valueText = ViewBindings.findChildViewById(view, id);
        if (valueText != null) {
            id = R.id.btn_contact;
            MaterialButton actionButton = ViewBindings.findChildViewById(view, id);
            if (actionButton != null) {
                // Reached only when both views were found. The root must be a ConstraintLayout.
                return new ContactCardBinding((ConstraintLayout) view, valueText, actionButton);
            }
        }
        // Reached on either failure; getResourceName turns the failing id into its resource name
        // for the message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
