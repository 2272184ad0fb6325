/*
 * Binds the button and included form of fragment_pw_find_change. bind requires btn_change and then
 * form_new_pw, binds the include through NewPasswordBinding, and builds the object only when both
 * exist.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.binding.NewPasswordBinding;
import com.google.android.material.button.MaterialButton;
import com.zalrinex.garnevan.R;

/**
 * Binding for fragment_pw_find_change.
 */
public final class ChangeBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final MaterialButton button;
    public final NewPasswordBinding form;

    public ChangeBinding(ConstraintLayout root, MaterialButton button, NewPasswordBinding form) {
        this.root = root;
        this.button = button;
        this.form = form;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static ChangeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so bind receives the layout's own root. The optional addView
        // attaches it afterwards and needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_pw_find_change, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ChangeBinding bind(View view) {
        int missingId;
        missingId = R.id.btn_change;
        MaterialButton button = ViewBindings.findChildViewById(view, missingId);
        if (button == null) {
            // missing never returns normally, and the return statement only gives the expression
            // the right type.
            return missing(view, missingId);
        }
        missingId = R.id.form_new_pw;
        View formView = ViewBindings.findChildViewById(view, missingId);
        if (formView == null) {
            return missing(view, missingId);
        }
        NewPasswordBinding form = NewPasswordBinding.bind(formView);
        return new ChangeBinding((ConstraintLayout) view, button, form);
    }

    private static ChangeBinding missing(View view, int id) {
        // The message uses the full package:type/entry form from getResourceName, for example
        // ending in id/btn_change.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
