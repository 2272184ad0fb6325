/*
 * Binds fragment_request_date: a LinearLayout whose form child is wrapped as CareDateItemsBinding
 * and whose btn_submit is held as a MaterialButton. Callers reach the start and end fields through
 * form and the button directly.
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

/** Binding for fragment_request_date. */
public final class CareDateBinding implements ViewBinding {

    public final LinearLayout root;
    public final CareDateItemsBinding form;
    public final MaterialButton btnSubmit;

    public CareDateBinding(LinearLayout root, CareDateItemsBinding form, MaterialButton btnSubmit) {
        this.root = root;
        this.form = form;
        this.btnSubmit = btnSubmit;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static CareDateBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CareDateBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view. addView does so only when attachToParent is true,
        // and then the parent must not be null.
        View view = inflater.inflate(R.layout.fragment_request_date, parent, false);
        if (attachToParent) parent.addView(view);
        return bind(view);
    }

    public static CareDateBinding bind(View view) {
        int id;
        id = R.id.form;
        View formView = ViewBindings.findChildViewById(view, id);
        if (formView == null) return missing(view, id);
        // Binding the form may throw for edit_start or edit_end before btn_submit is looked up.
        CareDateItemsBinding form = CareDateItemsBinding.bind(formView);
        id = R.id.btn_submit;
        MaterialButton btnSubmit = ViewBindings.findChildViewById(view, id);
        if (btnSubmit == null) return missing(view, id);
        // All children were found here; a root that is not a LinearLayout fails this cast with
        // ClassCastException.
        return new CareDateBinding((LinearLayout) view, form, btnSubmit);
    }

    /**
     * Always throws NullPointerException and never returns.
     */
    private static CareDateBinding missing(View view, int id) {
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
