/*
 * Binds fragment_pw_find_find. bind checks btn_find, edit_id, err_id and form_phone_auth in that
 * order and stops at the first one that is absent. The two includes are bound through
 * ErrorStateBinding and FormBinding, and form has the FormBinding type that bindPhoneAuthForm
 * fills.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.binding.ErrorStateBinding;
import app.binding.FormBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.zalrinex.garnevan.R;

/**
 * Binding for fragment_pw_find_find: id with its error, and the phone verification form.
 */
public final class FindBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final MaterialButton button;
    /**
     * Despite its name, this field holds the edit text view, not a resource id.
     */
    public final TextInputEditText id;
    public final ErrorStateBinding error;
    public final FormBinding form;

    public FindBinding(ConstraintLayout root, MaterialButton button, TextInputEditText id, ErrorStateBinding error, FormBinding form) {
        this.root = root;
        this.button = button;
        this.id = id;
        this.error = error;
        this.form = form;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static FindBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_pw_find_find, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FindBinding bind(View view) {
        // missingId carries the resource id of the current lookup, kept apart from the local id,
        // which is a view.
        int missingId;
        missingId = R.id.btn_find;
        MaterialButton button = ViewBindings.findChildViewById(view, missingId);
        if (button == null) {
            // missing always throws, so this method never returns a partial binding.
            return missing(view, missingId);
        }
        missingId = R.id.edit_id;
        // A view under edit_id that is not a TextInputEditText fails at this assignment with
        // ClassCastException, because findChildViewById returns its generic type.
        TextInputEditText id = ViewBindings.findChildViewById(view, missingId);
        if (id == null) {
            return missing(view, missingId);
        }
        missingId = R.id.err_id;
        View errorView = ViewBindings.findChildViewById(view, missingId);
        if (errorView == null) {
            return missing(view, missingId);
        }
        ErrorStateBinding error = ErrorStateBinding.bind(errorView);
        missingId = R.id.form_phone_auth;
        View formView = ViewBindings.findChildViewById(view, missingId);
        if (formView == null) {
            return missing(view, missingId);
        }
        FormBinding form = FormBinding.bind(formView);
        // All four views were found, and the root is cast to ConstraintLayout.
        return new FindBinding((ConstraintLayout) view, button, id, error, form);
    }

    private static FindBinding missing(View view, int id) {
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
