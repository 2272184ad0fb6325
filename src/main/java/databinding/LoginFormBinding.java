/*
 * Binds layout_login_form: the id and password TextInputEditText fields and their TextInputLayout
 * wrappers under a ConstraintLayout root. It is used on its own through inflate, and as the nested
 * form of LoginBinding, which calls bind on the view with id form. bind checks edit_id, edit_pw,
 * input_id and input_pw in that order and throws a NullPointerException naming the first one that
 * is absent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalrinex.garnevan.R;

/**
 * Binding for the id / password inputs of the login screen.
 */
public final class LoginFormBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final TextInputEditText editId;
    public final TextInputEditText editPw;
    public final TextInputLayout inputId;
    public final TextInputLayout inputPw;

    public LoginFormBinding(ConstraintLayout root, TextInputEditText editId, TextInputEditText editPw, TextInputLayout inputId, TextInputLayout inputPw) {
        this.root = root;
        this.editId = editId;
        this.editPw = editPw;
        this.inputId = inputId;
        this.inputPw = inputPw;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static LoginFormBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_login_form, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The view passed in becomes the root, so each caller must supply the form's own
     * ConstraintLayout. The lookups use ViewBindings.findChildViewById, which searches the
     * children below the given view.
     */
    public static LoginFormBinding bind(View view) {
        int missingId;
        missingId = R.id.edit_id;
        TextInputEditText editId = ViewBindings.findChildViewById(view, missingId);
        if (editId == null) {
            return missing(view, missingId);
        }
        missingId = R.id.edit_pw;
        TextInputEditText editPw = ViewBindings.findChildViewById(view, missingId);
        if (editPw == null) {
            return missing(view, missingId);
        }
        missingId = R.id.input_id;
        TextInputLayout inputId = ViewBindings.findChildViewById(view, missingId);
        if (inputId == null) {
            return missing(view, missingId);
        }
        missingId = R.id.input_pw;
        TextInputLayout inputPw = ViewBindings.findChildViewById(view, missingId);
        if (inputPw == null) {
            return missing(view, missingId);
        }
        // The cast throws ClassCastException if the view handed in, for example by LoginBinding,
        // is not a ConstraintLayout.
        return new LoginFormBinding((ConstraintLayout) view, editId, editPw, inputId, inputPw);
    }

    private static LoginFormBinding missing(View view, int id) {
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
