/*
 * Binds fragment_join_carer_profile, whose ConstraintLayout root holds a profile form, a policy
 * consent block and a submit button. inflate creates the tree detached, attaches it only when
 * asked, and delegates to bind. bind finds form, terms and btn_submit in that order and wraps the
 * first two with ProfileFormBinding and PolicyConsentBinding. It builds the holder only once all
 * three exist.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.binding.PolicyConsentBinding;
import app.binding.ProfileFormBinding;
import com.google.android.material.button.MaterialButton;
import com.zalrinex.garnevan.R;

/**
 * Binding for fragment_join_carer_profile.
 */
public final class JoinCarerProfileBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final ProfileFormBinding form;
    public final PolicyConsentBinding terms;
    public final MaterialButton submitButton;

    public JoinCarerProfileBinding(ConstraintLayout root, ProfileFormBinding form, PolicyConsentBinding terms, MaterialButton submitButton) {
        this.root = root;
        this.form = form;
        this.terms = terms;
        this.submitButton = submitButton;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static JoinCarerProfileBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_join_carer_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each failed lookup goes through missing, which throws a NullPointerException carrying the
     * resource name of the absent id. Because each sub-binding is created as soon as its view is
     * found, ProfileFormBinding.bind has already run when a later id such as terms is missing.
     */
    public static JoinCarerProfileBinding bind(View view) {
        int missingId;
        missingId = R.id.form;
        View formView = ViewBindings.findChildViewById(view, missingId);
        if (formView == null) {
            return missing(view, missingId);
        }
        ProfileFormBinding form = ProfileFormBinding.bind(formView);
        missingId = R.id.terms;
        View termsView = ViewBindings.findChildViewById(view, missingId);
        if (termsView == null) {
            return missing(view, missingId);
        }
        PolicyConsentBinding terms = PolicyConsentBinding.bind(termsView);
        missingId = R.id.btn_submit;
        MaterialButton submitButton = ViewBindings.findChildViewById(view, missingId);
        if (submitButton == null) {
            return missing(view, missingId);
        }
        // The root cast requires a ConstraintLayout.
        return new JoinCarerProfileBinding((ConstraintLayout) view, form, terms, submitButton);
    }

    private static JoinCarerProfileBinding missing(View view, int id) {
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
