/*
 * Binds fragment_id_find_find: a nested form binding and a button under a ConstraintLayout root.
 * bind checks form_phone_auth and then btn_find with early returns, and any missing child goes to
 * missing, which always throws.
 */
package databinding;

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
 * Binding for fragment_id_find_find.
 */
public final class FragmentIdFindFindBinding implements ViewBinding {

    public final ConstraintLayout root;
    /**
     * Built by FormBinding.bind from the child form_phone_auth.
     */
    public final FormBinding formPhoneAuth;
    public final MaterialButton btnFind;

    public FragmentIdFindFindBinding(ConstraintLayout root, FormBinding formPhoneAuth, MaterialButton btnFind) {
        this.root = root;
        this.formPhoneAuth = formPhoneAuth;
        this.btnFind = btnFind;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * The root is added to the parent only when attachToParent is true, and parent must then not
     * be null.
     */
    public static FragmentIdFindFindBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_id_find_find, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentIdFindFindBinding bind(View view) {
        int missingId;
        missingId = R.id.form_phone_auth;
        View formPhoneAuthView = ViewBindings.findChildViewById(view, missingId);
        if (formPhoneAuthView == null) {
            return missing(view, missingId);
        }
        // The nested binding is built before btn_find is checked, so it is created even on the
        // path that later throws.
        FormBinding formPhoneAuth = FormBinding.bind(formPhoneAuthView);
        missingId = R.id.btn_find;
        MaterialButton btnFind = ViewBindings.findChildViewById(view, missingId);
        if (btnFind == null) {
            return missing(view, missingId);
        }
        // Reached only when both children exist. The root must be a ConstraintLayout, or this cast
        // fails.
        return new FragmentIdFindFindBinding((ConstraintLayout) view, formPhoneAuth, btnFind);
    }

    /**
     * Never returns normally. It throws with the full resource name of the missing ID.
     */
    private static FragmentIdFindFindBinding missing(View view, int id) {
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
