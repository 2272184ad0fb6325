/*
 * Binds layout_request_kind_options, a LinearLayout with two MaterialButtons, btn_fixed_term and
 * btn_part_time. CareKindBinding reaches it through its form child.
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

/** Binding for layout_request_kind_options. */
public final class CareKindOptionsBinding implements ViewBinding {

    public final LinearLayout root;
    public final MaterialButton btnFixedTerm;
    public final MaterialButton btnPartTime;

    public CareKindOptionsBinding(LinearLayout root, MaterialButton btnFixedTerm, MaterialButton btnPartTime) {
        this.root = root;
        this.btnFixedTerm = btnFixedTerm;
        this.btnPartTime = btnPartTime;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static CareKindOptionsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CareKindOptionsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached and added by addView only when asked, so the parent may
        // be null only if attachToParent is false.
        View view = inflater.inflate(R.layout.layout_request_kind_options, parent, false);
        if (attachToParent) parent.addView(view);
        return bind(view);
    }

    public static CareKindOptionsBinding bind(View view) {
        int id;
        // Buttons are resolved in the order btn_fixed_term, then btn_part_time. If both are
        // missing, the message names btn_fixed_term.
        id = R.id.btn_fixed_term;
        // A view with this id whose type is not MaterialButton throws ClassCastException at this
        // assignment.
        MaterialButton btnFixedTerm = ViewBindings.findChildViewById(view, id);
        if (btnFixedTerm == null) return missing(view, id);
        id = R.id.btn_part_time;
        MaterialButton btnPartTime = ViewBindings.findChildViewById(view, id);
        if (btnPartTime == null) return missing(view, id);
        // Reached only when both buttons were found. The root cast fails for any root that is not
        // a LinearLayout.
        return new CareKindOptionsBinding((LinearLayout) view, btnFixedTerm, btnPartTime);
    }

    private static CareKindOptionsBinding missing(View view, int id) {
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
