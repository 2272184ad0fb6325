/*
 * Binds layout_sign_out_form: a TextInputEditText and the error-state sub-binding below it, under
 * a ConstraintLayout root. bind finds edit_cont and then err_cont, wraps the latter with
 * ErrorStateBinding.bind, and throws a NullPointerException naming the first absent id.
 * FragmentSignOutBinding binds it from its form view and passes root, editCont and errCont on to
 * its superclass.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.binding.ErrorStateBinding;
import com.google.android.material.textfield.TextInputEditText;
import com.zalrinex.garnevan.R;

/**
 * Binding for the withdrawal reason input.
 */
public final class SignOutFormBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final TextInputEditText editCont;
    /**
     * Wrapped from the err_cont view; FragmentSignOutBinding reads this field directly when it
     * builds its IndicatorBinding.
     */
    public final ErrorStateBinding errCont;

    public SignOutFormBinding(ConstraintLayout root, TextInputEditText editCont, ErrorStateBinding errCont) {
        this.root = root;
        this.editCont = editCont;
        this.errCont = errCont;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static SignOutFormBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_sign_out_form, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SignOutFormBinding bind(View view) {
        int missingId;
        missingId = R.id.edit_cont;
        TextInputEditText editCont = ViewBindings.findChildViewById(view, missingId);
        if (editCont == null) {
            return missing(view, missingId);
        }
        missingId = R.id.err_cont;
        View errView = ViewBindings.findChildViewById(view, missingId);
        if (errView == null) {
            return missing(view, missingId);
        }
        // ErrorStateBinding.bind runs only after both lookups succeed, and the root must be a
        // ConstraintLayout for the cast to work.
        return new SignOutFormBinding((ConstraintLayout) view, editCont, ErrorStateBinding.bind(errView));
    }

    private static SignOutFormBinding missing(View view, int id) {
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
