/*
 * Binds the account step of joining from fragment_join_account: an included account form and a
 * submit button under a ConstraintLayout root. inflate builds the tree and delegates to bind. bind
 * checks form, then btn_submit, and throws through missing at the first absent id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.zalrinex.garnevan.R;

/**
 * Binding for fragment_join_account.
 */
public final class FragmentJoinAccountBinding implements ViewBinding {

    public final ConstraintLayout root;
    /**
     * The form's input fields are reached through AccountFormBinding; this class holds only the
     * include.
     */
    public final AccountFormBinding form;
    public final MaterialButton btnSubmit;

    public FragmentJoinAccountBinding(ConstraintLayout root, AccountFormBinding form, MaterialButton btnSubmit) {
        this.root = root;
        this.form = form;
        this.btnSubmit = btnSubmit;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static FragmentJoinAccountBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_join_account, parent, false);
        // parent must be non-null when attachToParent is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentJoinAccountBinding bind(View view) {
        int missingId;
        missingId = R.id.form;
        View formView = ViewBindings.findChildViewById(view, missingId);
        if (formView == null) {
            return missing(view, missingId);
        }
        // The include is bound only after its presence is confirmed, so AccountFormBinding.bind
        // never receives null here.
        AccountFormBinding form = AccountFormBinding.bind(formView);
        missingId = R.id.btn_submit;
        MaterialButton btnSubmit = ViewBindings.findChildViewById(view, missingId);
        if (btnSubmit == null) {
            return missing(view, missingId);
        }
        // The cast to ConstraintLayout runs after both children are found.
        return new FragmentJoinAccountBinding((ConstraintLayout) view, form, btnSubmit);
    }

    /**
     * Always throws; the return type only lets bind write return missing(...).
     */
    private static FragmentJoinAccountBinding missing(View view, int id) {
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
