/*
 * Binds fragment_id_find_result: two TextViews and two buttons under a ConstraintLayout root. bind
 * checks them in order with early returns and passes the first missing ID to missing, which always
 * throws.
 */
package databinding;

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
 * Binding for fragment_id_find_result.
 */
public final class FragmentIdFindResultBinding implements ViewBinding {

    public final ConstraintLayout root;
    /**
     * Bound from txt_id.
     */
    public final TextView txtId;
    /**
     * Bound from txt_reg_date.
     */
    public final TextView txtRegDate;
    public final MaterialButton btnLogin;
    /**
     * Bound from btn_pw_find, the last child checked.
     */
    public final MaterialButton btnPwFind;

    public FragmentIdFindResultBinding(ConstraintLayout root, TextView txtId, TextView txtRegDate, MaterialButton btnLogin, MaterialButton btnPwFind) {
        this.root = root;
        this.txtId = txtId;
        this.txtRegDate = txtRegDate;
        this.btnLogin = btnLogin;
        this.btnPwFind = btnPwFind;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Inflates without attaching, then adds the root to the parent only when asked, and parent
     * must then not be null.
     */
    public static FragmentIdFindResultBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_id_find_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentIdFindResultBinding bind(View view) {
        // Reassigned before each of the four lookups, so missing always receives the ID that just
        // failed.
        int missingId;
        missingId = R.id.txt_id;
        TextView txtId = ViewBindings.findChildViewById(view, missingId);
        if (txtId == null) {
            return missing(view, missingId);
        }
        missingId = R.id.txt_reg_date;
        TextView txtRegDate = ViewBindings.findChildViewById(view, missingId);
        if (txtRegDate == null) {
            return missing(view, missingId);
        }
        missingId = R.id.btn_login;
        MaterialButton btnLogin = ViewBindings.findChildViewById(view, missingId);
        if (btnLogin == null) {
            return missing(view, missingId);
        }
        missingId = R.id.btn_pw_find;
        MaterialButton btnPwFind = ViewBindings.findChildViewById(view, missingId);
        if (btnPwFind == null) {
            return missing(view, missingId);
        }
        // Reached only after all four lookups return non-null. The cast requires a
        // ConstraintLayout root.
        return new FragmentIdFindResultBinding((ConstraintLayout) view, txtId, txtRegDate, btnLogin, btnPwFind);
    }

    /**
     * Always throws. Example: if txt_id is found but txt_reg_date is not, the message names
     * txt_reg_date, and the two buttons are never searched.
     */
    private static FragmentIdFindResultBinding missing(View view, int id) {
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
