/*
 * Resolves the six views of layout_account_form once, so callers read typed fields instead of
 * calling findViewById. bind looks the views up in a fixed order and stops at the first absent
 * one. Each error slot is a nested view wrapped by ErrorStateBinding. inflate creates the layout
 * and then delegates to bind, so both paths share the same checks.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;
import com.zalrinex.garnevan.R;

/**
 * Binding for the join id / password / password confirm inputs with their errors.
 */
public final class AccountFormBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final TextInputEditText editId;
    public final ErrorStateBinding errId;
    public final TextInputEditText editPw;
    public final ErrorStateBinding errPw;
    public final TextInputEditText editPwConfirm;
    public final ErrorStateBinding errPwConfirm;

    public AccountFormBinding(ConstraintLayout root, TextInputEditText editId, ErrorStateBinding errId, TextInputEditText editPw, ErrorStateBinding errPw, TextInputEditText editPwConfirm, ErrorStateBinding errPwConfirm) {
        this.root = root;
        this.editId = editId;
        this.errId = errId;
        this.editPw = editPw;
        this.errPw = errPw;
        this.editPwConfirm = editPwConfirm;
        this.errPwConfirm = errPwConfirm;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * The view is inflated with attach false and added by hand, because inflating with attach true
     * returns the parent, not the new root that bind needs. An attachToParent of true needs a
     * non-null parent.
     */
    public static AccountFormBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_account_form, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AccountFormBinding bind(View view) {
        // Updated before each lookup so that the failure names the view being sought. For example,
        // if edit_pw is absent, the message names edit_pw even though edit_id and err_id were
        // found.
        int missingId;
        missingId = R.id.edit_id;
        TextInputEditText editId = ViewBindings.findChildViewById(view, missingId);
        if (editId == null) {
            return missing(view, missingId);
        }
        missingId = R.id.err_id;
        View errIdView = ViewBindings.findChildViewById(view, missingId);
        if (errIdView == null) {
            return missing(view, missingId);
        }
        ErrorStateBinding errId = ErrorStateBinding.bind(errIdView);
        missingId = R.id.edit_pw;
        TextInputEditText editPw = ViewBindings.findChildViewById(view, missingId);
        if (editPw == null) {
            return missing(view, missingId);
        }
        missingId = R.id.err_pw;
        View errPwView = ViewBindings.findChildViewById(view, missingId);
        if (errPwView == null) {
            return missing(view, missingId);
        }
        ErrorStateBinding errPw = ErrorStateBinding.bind(errPwView);
        missingId = R.id.edit_pw_confirm;
        TextInputEditText editPwConfirm = ViewBindings.findChildViewById(view, missingId);
        if (editPwConfirm == null) {
            return missing(view, missingId);
        }
        missingId = R.id.err_pw_confirm;
        View errPwConfirmView = ViewBindings.findChildViewById(view, missingId);
        if (errPwConfirmView == null) {
            return missing(view, missingId);
        }
        ErrorStateBinding errPwConfirm = ErrorStateBinding.bind(errPwConfirmView);
        // The cast requires the layout root to be a ConstraintLayout; otherwise this throws
        // ClassCastException rather than the missing-view error.
        return new AccountFormBinding((ConstraintLayout) view, editId, errId, editPw, errPw, editPwConfirm, errPwConfirm);
    }

    /**
     * Declared to return the binding type only so callers can write return missing(...). It always
     * throws, giving the resource name in package:type/name form.
     */
    private static AccountFormBinding missing(View view, int id) {
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
