/*
 * Inflates or wraps a LinearLayout with a text view and an account button, both required. bind
 * checks txt_total before btn_account and throws, naming the first one that is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.zalrinex.garnevan.R;

/**
 * Binding for layout_paid_total.
 */
public final class PaidTotalBinding implements ViewBinding {

    public final LinearLayout root;
    /**
     * Comes from txt_total.
     */
    public final TextView titleText;
    public final MaterialButton btnAccount;

    @Override
    public final View getRoot() {
        return root;
    }

    public PaidTotalBinding(LinearLayout root, TextView titleText, MaterialButton btnAccount) {
        this.root = root;
        this.titleText = titleText;
        this.btnAccount = btnAccount;
    }

    /**
     * Inflated detached and added by hand when asked, so attachToParent true needs a non-null
     * parent.
     */
    public static PaidTotalBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_paid_total, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PaidTotalBinding bind(View view) {
        int id = R.id.txt_total;
        TextView titleText = ViewBindings.findChildViewById(view, R.id.txt_total);
        if (titleText != null) {
            // Reached only once txt_total exists. If btn_account is then missing, id now holds
            // btn_account and the error names it.
            id = R.id.btn_account;
            MaterialButton btnAccount = ViewBindings.findChildViewById(view, R.id.btn_account);
            if (btnAccount != null) {
                // The root must be a LinearLayout for this cast.
                return new PaidTotalBinding((LinearLayout) view, titleText, btnAccount);
            }
        }
        String resourceId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceId));
    }
}
