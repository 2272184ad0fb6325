/*
 * Binds the protector join profile screen. bind checks form, terms and btn_submit in that order,
 * binding form through ProtectorBinding and terms through PolicyConsentBinding, and stops at the
 * first one missing. form and terms have the binding types that bindProtectorProfileForm and
 * bindTermForm fill.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.binding.PolicyConsentBinding;
import app.binding.ProtectorBinding;
import com.google.android.material.button.MaterialButton;
import com.zalrinex.garnevan.R;

/**
 * Binding for fragment_join_protector_profile.
 */
public final class FragmentJoinProtectorProfileBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final ProtectorBinding form;
    public final PolicyConsentBinding terms;
    public final MaterialButton btnSubmit;

    public FragmentJoinProtectorProfileBinding(ConstraintLayout root, ProtectorBinding form, PolicyConsentBinding terms, MaterialButton btnSubmit) {
        this.root = root;
        this.form = form;
        this.terms = terms;
        this.btnSubmit = btnSubmit;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static FragmentJoinProtectorProfileBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached, then added to parent only when asked, and parent is read only in
        // that case.
        View root = inflater.inflate(R.layout.fragment_join_protector_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentJoinProtectorProfileBinding bind(View view) {
        int missingId;
        // Holds the resource id of the view currently being looked up, which missing reuses for
        // the error text.
        missingId = R.id.form;
        View formView = ViewBindings.findChildViewById(view, missingId);
        if (formView == null) {
            return missing(view, missingId);
        }
        // form is bound right after it is found, before terms is looked up.
        ProtectorBinding form = ProtectorBinding.bind(formView);
        missingId = R.id.terms;
        View termsView = ViewBindings.findChildViewById(view, missingId);
        if (termsView == null) {
            return missing(view, missingId);
        }
        PolicyConsentBinding terms = PolicyConsentBinding.bind(termsView);
        missingId = R.id.btn_submit;
        MaterialButton btnSubmit = ViewBindings.findChildViewById(view, missingId);
        if (btnSubmit == null) {
            return missing(view, missingId);
        }
        // Reached only when all three views were found, and the root must be a ConstraintLayout.
        return new FragmentJoinProtectorProfileBinding((ConstraintLayout) view, form, terms, btnSubmit);
    }

    private static FragmentJoinProtectorProfileBinding missing(View view, int id) {
        // Always throws, and the return type only lets callers write return missing(...).
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
