/*
 * Binds fragment_carer_paid_account: an action bar, a nested form binding and a save button under
 * a LinearLayout root. bind finds the form child and hands it to
 * FragmentCarerPaidAccountFormBinding.bind, which checks that form's three edit fields itself. A
 * fault inside the form is therefore reported by that inner binding, and btn_save is looked up
 * only after the form has bound.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.binding.ActionBarBinding;
import com.google.android.material.button.MaterialButton;
import com.zalrinex.garnevan.R;

/**
 * Binding for fragment_carer_paid_account.
 */
public final class FragmentCarerPaidAccountBinding implements ViewBinding {

    public final LinearLayout root;
    public final ActionBarBinding appbar;
    /**
     * Its root must be a LinearLayout holding edit_bank_nm, edit_holder and edit_bank_num, because
     * the inner bind casts to that type and requires those three fields.
     */
    public final FragmentCarerPaidAccountFormBinding form;
    public final MaterialButton btnSave;

    @Override
    public final View getRoot() {
        return root;
    }

    public FragmentCarerPaidAccountBinding(LinearLayout root, ActionBarBinding appbar, FragmentCarerPaidAccountFormBinding form, MaterialButton btnSave) {
        this.root = root;
        this.appbar = appbar;
        this.form = form;
        this.btnSave = btnSave;
    }

    /**
     * The root is added to the parent only when attachToParent is true, and parent must then not
     * be null.
     */
    public static FragmentCarerPaidAccountBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_carer_paid_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentCarerPaidAccountBinding bind(View view) {
        int id = R.id.app_bar;
        View appbarView = ViewBindings.findChildViewById(view, R.id.app_bar);
        if (appbarView != null) {
            ActionBarBinding appbar = ActionBarBinding.bind(appbarView);
            id = R.id.form;
            View formView = ViewBindings.findChildViewById(view, R.id.form);
            if (formView != null) {
                // If the form child lacks one of its edit fields, the exception comes from this
                // call, and btn_save is never checked.
                FragmentCarerPaidAccountFormBinding form = FragmentCarerPaidAccountFormBinding.bind(formView);
                id = R.id.btn_save;
                MaterialButton btnSave = ViewBindings.findChildViewById(view, R.id.btn_save);
                if (btnSave != null) {
                    return new FragmentCarerPaidAccountBinding((LinearLayout) view, appbar, form, btnSave);
                }
            }
        }
        // Example: if app_bar and form are found but btn_save is not, id is R.id.btn_save and the
        // message names it.
        String resourceId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceId));
    }
}
