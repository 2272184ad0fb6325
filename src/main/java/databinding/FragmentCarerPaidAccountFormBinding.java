/*
 * Binds layout_paid_account_form, a LinearLayout with three text-input fields. It can be inflated
 * alone, or bound from an existing view, as FragmentCarerPaidAccountBinding does with its form
 * child. bind checks the fields in order and throws on the first one it cannot find.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;
import com.zalrinex.garnevan.R;

/**
 * Binding for layout_paid_account_form.
 */
public final class FragmentCarerPaidAccountFormBinding implements ViewBinding {

    /**
     * The view given to bind, cast to LinearLayout. Another root type fails with
     * ClassCastException.
     */
    public final LinearLayout root;
    public final TextInputEditText editBankNm;
    public final TextInputEditText editHolder;
    public final TextInputEditText editBankNum;

    @Override
    public final View getRoot() {
        return root;
    }

    public FragmentCarerPaidAccountFormBinding(LinearLayout root, TextInputEditText editBankNm, TextInputEditText editHolder, TextInputEditText editBankNum) {
        this.root = root;
        this.editBankNm = editBankNm;
        this.editHolder = editHolder;
        this.editBankNum = editBankNum;
    }

    /**
     * Used when the form is shown alone. When the form sits inside a larger layout, callers skip
     * this method and call bind on the existing child.
     */
    public static FragmentCarerPaidAccountFormBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_paid_account_form, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentCarerPaidAccountFormBinding bind(View view) {
        // Lookups run in the order edit_bank_nm, edit_holder, edit_bank_num, and that order
        // decides which ID is reported when more than one is missing.
        int id = R.id.edit_bank_nm;
        TextInputEditText editBankNm = ViewBindings.findChildViewById(view, R.id.edit_bank_nm);
        if (editBankNm != null) {
            id = R.id.edit_holder;
            TextInputEditText editHolder = ViewBindings.findChildViewById(view, R.id.edit_holder);
            if (editHolder != null) {
                id = R.id.edit_bank_num;
                TextInputEditText editBankNum = ViewBindings.findChildViewById(view, R.id.edit_bank_num);
                if (editBankNum != null) {
                    return new FragmentCarerPaidAccountFormBinding((LinearLayout) view, editBankNm, editHolder, editBankNum);
                }
            }
        }
        // Example: if edit_bank_nm is found but edit_holder is not, id is R.id.edit_holder here
        // and edit_bank_num is never searched.
        String resourceId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceId));
    }
}
