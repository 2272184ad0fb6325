/*
 * Binds fragment_request_time: the form child is wrapped as InPayBinding and btn_submit is held as
 * a MaterialButton. bind checks form first and throws at the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.zalrinex.garnevan.R;

/** Binding for fragment_request_time. */
public final class CareTimeBinding implements ViewBinding {

    public final LinearLayout root;
    /**
     * Typed as InPayBinding, so the form child of this layout must match what InPayBinding.bind
     * expects.
     */
    public final InPayBinding form;
    public final MaterialButton btnSubmit;

    public CareTimeBinding(LinearLayout root, InPayBinding form, MaterialButton btnSubmit) {
        this.root = root;
        this.form = form;
        this.btnSubmit = btnSubmit;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static CareTimeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CareTimeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached. addView attaches it only when attachToParent is true,
        // and then the parent must not be null.
        View view = inflater.inflate(R.layout.fragment_request_time, parent, false);
        if (attachToParent) parent.addView(view);
        return bind(view);
    }

    public static CareTimeBinding bind(View view) {
        int id;
        id = R.id.form;
        View formView = ViewBindings.findChildViewById(view, id);
        if (formView == null) return missing(view, id);
        // InPayBinding.bind can throw for its own children before btn_submit is looked up.
        InPayBinding form = InPayBinding.bind(formView);
        id = R.id.btn_submit;
        MaterialButton btnSubmit = ViewBindings.findChildViewById(view, id);
        if (btnSubmit == null) return missing(view, id);
        // The root must be a LinearLayout, or this cast throws ClassCastException.
        return new CareTimeBinding((LinearLayout) view, form, btnSubmit);
    }

    private static CareTimeBinding missing(View view, int id) {
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
