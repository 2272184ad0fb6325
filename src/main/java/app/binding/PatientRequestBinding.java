/*
 * Binds the patient request screen from fragment_request_patient: a scrolling root that holds the
 * patient form and a submit button. bind resolves the form first and delegates to
 * PatientItemsBinding.bind. A missing field inside the form therefore surfaces as that binding's
 * exception before btn_submit is ever checked.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.zalrinex.garnevan.R;

/** Binding for fragment_request_patient. */
public final class PatientRequestBinding implements ViewBinding {

    /**
     * The root is a NestedScrollView; bind casts to it, so the layout's outer view must be of that
     * type.
     */
    public final NestedScrollView root;
    public final PatientItemsBinding form;
    public final MaterialButton btnSubmit;

    public PatientRequestBinding(NestedScrollView root, PatientItemsBinding form, MaterialButton btnSubmit) {
        this.root = root;
        this.form = form;
        this.btnSubmit = btnSubmit;
    }

    @Override
    public NestedScrollView getRoot() {
        return root;
    }

    public static PatientRequestBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PatientRequestBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_request_patient, parent, false);
        if (attachToParent) parent.addView(view);
        return bind(view);
    }

    public static PatientRequestBinding bind(View view) {
        int id;
        id = R.id.form;
        View formView = ViewBindings.findChildViewById(view, id);
        if (formView == null) return missing(view, id);
        // The form's own views are validated here, and the exception names the inner id, for
        // example edit_disease, rather than form.
        PatientItemsBinding form = PatientItemsBinding.bind(formView);
        id = R.id.btn_submit;
        MaterialButton btnSubmit = ViewBindings.findChildViewById(view, id);
        if (btnSubmit == null) return missing(view, id);
        return new PatientRequestBinding((NestedScrollView) view, form, btnSubmit);
    }

    private static PatientRequestBinding missing(View view, int id) {
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
