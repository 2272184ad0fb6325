/*
 * Binds fragment_join_phone_auth into a nested form binding and a submit button under a
 * ConstraintLayout root. inflate always routes through bind, which checks form_phone_auth and then
 * btn_submit and throws through missing on the first absent view.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.binding.FormBinding;
import com.google.android.material.button.MaterialButton;
import com.zalrinex.garnevan.R;

/**
 * Binding for fragment_join_phone_auth.
 */
public final class PhoneAuthBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final FormBinding form;
    public final MaterialButton btnSubmit;

    public PhoneAuthBinding(ConstraintLayout root, FormBinding form, MaterialButton btnSubmit) {
        this.root = root;
        this.form = form;
        this.btnSubmit = btnSubmit;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static PhoneAuthBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_join_phone_auth, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PhoneAuthBinding bind(View view) {
        int missingId;
        missingId = R.id.form_phone_auth;
        // The form's container is found as a plain View and then handed to FormBinding.bind, which
        // binds the form's own children.
        View formView = ViewBindings.findChildViewById(view, missingId);
        if (formView == null) {
            return missing(view, missingId);
        }
        // Bound before btn_submit is checked, so an exception from FormBinding.bind comes first
        // even when the button is also missing.
        FormBinding form = FormBinding.bind(formView);
        missingId = R.id.btn_submit;
        MaterialButton btnSubmit = ViewBindings.findChildViewById(view, missingId);
        if (btnSubmit == null) {
            // For example, with the form present but btn_submit absent, missingId is
            // R.id.btn_submit and the message names btn_submit.
            return missing(view, missingId);
        }
        // Throws ClassCastException if the layout root is not a ConstraintLayout.
        return new PhoneAuthBinding((ConstraintLayout) view, form, btnSubmit);
    }

    /**
     * Always throws; the return type only lets bind use it in a return statement.
     */
    private static PhoneAuthBinding missing(View view, int id) {
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
