/*
 * Binds fragment_sign_out and, by extending SignOutBinding rather than implementing ViewBinding
 * directly, also hands some of its views to that superclass. bind finds appbar, form and btn_out
 * in that order and wraps the first two with ActionBarBinding and SignOutFormBinding. It throws a
 * NullPointerException naming the first missing id. The constructor then passes the form's root,
 * input and error binding, together with the button, up to SignOutBinding.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.binding.ActionBarBinding;
import app.binding.IndicatorBinding;
import app.binding.SignOutBinding;
import com.google.android.material.button.MaterialButton;
import com.zalrinex.garnevan.R;

/**
 * Binding for fragment_sign_out.
 */
public final class FragmentSignOutBinding extends SignOutBinding {

    public final ConstraintLayout root;
    public final ActionBarBinding appbar;
    /**
     * The nested withdrawal-reason form; its editCont and errCont are shared with the superclass
     * through the IndicatorBinding built in the constructor.
     */
    public final SignOutFormBinding form;
    public final MaterialButton btnOut;

    public FragmentSignOutBinding(ConstraintLayout root, ActionBarBinding appbar, SignOutFormBinding form, MaterialButton btnOut) {
        // form is dereferenced before any field is set, so a null form throws here. The two nulls
        // and the 0 are passed to IndicatorBinding as they stand.
        super(new IndicatorBinding(form.root, form.editCont, form.errCont, null, null, 0), btnOut);
        this.root = root;
        this.appbar = appbar;
        this.form = form;
        this.btnOut = btnOut;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static FragmentSignOutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_sign_out, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentSignOutBinding bind(View view) {
        int missingId;
        missingId = R.id.appbar;
        View appbarView = ViewBindings.findChildViewById(view, missingId);
        if (appbarView == null) {
            return missing(view, missingId);
        }
        ActionBarBinding appbar = ActionBarBinding.bind(appbarView);
        missingId = R.id.form;
        View formView = ViewBindings.findChildViewById(view, missingId);
        if (formView == null) {
            return missing(view, missingId);
        }
        SignOutFormBinding form = SignOutFormBinding.bind(formView);
        missingId = R.id.btn_out;
        MaterialButton btnOut = ViewBindings.findChildViewById(view, missingId);
        if (btnOut == null) {
            return missing(view, missingId);
        }
        return new FragmentSignOutBinding((ConstraintLayout) view, appbar, form, btnOut);
    }

    private static FragmentSignOutBinding missing(View view, int id) {
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
