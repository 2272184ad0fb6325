/*
 * Binds the phone verification form from layout_phone_auth_form: a phone input, a request-code
 * button, a code input, a confirm button and a timer text. inflate creates the tree and delegates
 * to bind. bind checks each child in the order listed and returns early through missing at the
 * first absent id, so a returned binding never holds null. The root is a ConstraintLayout, and
 * getRoot returns it with that type.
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
import com.google.android.material.textfield.TextInputEditText;
import com.zalrinex.garnevan.R;

/**
 * Binding for the phone verification form: phone number, code request, code and confirm, and the remaining time.
 */
public final class FormBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final TextInputEditText phoneInput;
    public final MaterialButton requestButton;
    public final TextInputEditText authNoInput;
    public final MaterialButton confirmButton;
    /**
     * Only the view that shows the timer is held here; this binding keeps no timer state of its
     * own.
     */
    public final TextView timerText;

    public FormBinding(ConstraintLayout root, TextInputEditText phoneInput, MaterialButton requestButton, TextInputEditText authNoInput, MaterialButton confirmButton, TextView timerText) {
        this.root = root;
        this.phoneInput = phoneInput;
        this.requestButton = requestButton;
        this.authNoInput = authNoInput;
        this.confirmButton = confirmButton;
        this.timerText = timerText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Only this three-argument overload exists; parent must be non-null when attachToParent is
     * true.
     */
    public static FormBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating unattached and then calling addView returns the form root itself while still
        // allowing the parent's layout parameters.
        View root = inflater.inflate(R.layout.layout_phone_auth_form, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FormBinding bind(View view) {
        // missingId always holds the id of the lookup in progress, so missing reports exactly the
        // one that failed.
        int missingId;
        missingId = R.id.edit_phone;
        TextInputEditText phoneInput = ViewBindings.findChildViewById(view, missingId);
        if (phoneInput == null) {
            // Returning missing's result only satisfies the compiler, because missing always
            // throws.
            return missing(view, missingId);
        }
        missingId = R.id.btn_auth_request;
        MaterialButton requestButton = ViewBindings.findChildViewById(view, missingId);
        if (requestButton == null) {
            return missing(view, missingId);
        }
        missingId = R.id.edit_auth_no;
        TextInputEditText authNoInput = ViewBindings.findChildViewById(view, missingId);
        if (authNoInput == null) {
            return missing(view, missingId);
        }
        missingId = R.id.btn_auth_confirm;
        MaterialButton confirmButton = ViewBindings.findChildViewById(view, missingId);
        if (confirmButton == null) {
            return missing(view, missingId);
        }
        missingId = R.id.txt_timer;
        TextView timerText = ViewBindings.findChildViewById(view, missingId);
        if (timerText == null) {
            return missing(view, missingId);
        }
        // The cast to ConstraintLayout runs only after all five children are found.
        return new FormBinding((ConstraintLayout) view, phoneInput, requestButton, authNoInput, confirmButton, timerText);
    }

    /**
     * Builds the message with + rather than concat; the text takes the same form as in the other
     * bindings.
     */
    private static FormBinding missing(View view, int id) {
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
