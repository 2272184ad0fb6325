/*
 * Binds fragment_pw_change: an action bar, the current-password field with its error sub-binding,
 * a new-password form sub-binding and a change button. bind resolves the five ids in the order
 * appbar, edit_curr_pw, err_curr_pw, form_new_pw, btn_change. Three of them are wrapped by their
 * own bind methods (ActionBarBinding, ErrorStateBinding, NewPasswordBinding) as soon as they are
 * found. So when a later id turns out to be missing, the sub-bindings for the earlier ids have
 * already been built.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.binding.ActionBarBinding;
import app.binding.ErrorStateBinding;
import app.binding.NewPasswordBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.zalrinex.garnevan.R;

/**
 * Binding for fragment_pw_change: current password with its error, and the new password form.
 */
public final class FragmentPwChangeBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final ActionBarBinding appbar;
    public final TextInputEditText editCurrPw;
    /**
     * Holds a binding, not a View: the view found under err_curr_pw is wrapped by
     * ErrorStateBinding.bind.
     */
    public final ErrorStateBinding errCurrPw;
    /**
     * Built from the view with id form_new_pw, not from an id named form.
     */
    public final NewPasswordBinding form;
    public final MaterialButton btnChange;

    public FragmentPwChangeBinding(ConstraintLayout root, ActionBarBinding appbar, TextInputEditText editCurrPw, ErrorStateBinding errCurrPw, NewPasswordBinding form, MaterialButton btnChange) {
        this.root = root;
        this.appbar = appbar;
        this.editCurrPw = editCurrPw;
        this.errCurrPw = errCurrPw;
        this.form = form;
        this.btnChange = btnChange;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * The inflater never attaches the layout itself; attachment, if requested, happens through
     * addView before binding.
     */
    public static FragmentPwChangeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_pw_change, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Any missing id ends the call through missing, which throws; a partial binding is never
     * returned.
     */
    public static FragmentPwChangeBinding bind(View view) {
        int missingId;
        missingId = R.id.appbar;
        View appbarView = ViewBindings.findChildViewById(view, missingId);
        if (appbarView == null) {
            return missing(view, missingId);
        }
        ActionBarBinding appbar = ActionBarBinding.bind(appbarView);
        missingId = R.id.edit_curr_pw;
        TextInputEditText editCurrPw = ViewBindings.findChildViewById(view, missingId);
        if (editCurrPw == null) {
            return missing(view, missingId);
        }
        missingId = R.id.err_curr_pw;
        View errCurrPwView = ViewBindings.findChildViewById(view, missingId);
        if (errCurrPwView == null) {
            return missing(view, missingId);
        }
        ErrorStateBinding errCurrPw = ErrorStateBinding.bind(errCurrPwView);
        missingId = R.id.form_new_pw;
        View formView = ViewBindings.findChildViewById(view, missingId);
        if (formView == null) {
            return missing(view, missingId);
        }
        NewPasswordBinding form = NewPasswordBinding.bind(formView);
        missingId = R.id.btn_change;
        MaterialButton btnChange = ViewBindings.findChildViewById(view, missingId);
        if (btnChange == null) {
            return missing(view, missingId);
        }
        // Only reached once all five lookups have succeeded; the root must be a ConstraintLayout
        // or the cast throws.
        return new FragmentPwChangeBinding((ConstraintLayout) view, appbar, editCurrPw, errCurrPw, form, btnChange);
    }

    private static FragmentPwChangeBinding missing(View view, int id) {
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
