/*
 * Binds layout_request_clazz_options, a LinearLayout holding two MaterialButtons, btn_simple and
 * btn_expert. CareClazzBinding.bind calls bind on its form child, but inflate and bind also work
 * on their own.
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

/** Binding for layout_request_clazz_options. */
public final class CareClazzOptionsBinding implements ViewBinding {

    public final LinearLayout root;
    public final MaterialButton btnSimple;
    public final MaterialButton btnExpert;

    public CareClazzOptionsBinding(LinearLayout root, MaterialButton btnSimple, MaterialButton btnExpert) {
        this.root = root;
        this.btnSimple = btnSimple;
        this.btnExpert = btnExpert;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static CareClazzOptionsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CareClazzOptionsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached and added only on request, so a null parent is allowed
        // only when attachToParent is false.
        View view = inflater.inflate(R.layout.layout_request_clazz_options, parent, false);
        if (attachToParent) parent.addView(view);
        return bind(view);
    }

    public static CareClazzOptionsBinding bind(View view) {
        int id;
        // btn_simple is checked before btn_expert, so when both are missing the exception names
        // btn_simple.
        id = R.id.btn_simple;
        MaterialButton btnSimple = ViewBindings.findChildViewById(view, id);
        if (btnSimple == null) return missing(view, id);
        id = R.id.btn_expert;
        MaterialButton btnExpert = ViewBindings.findChildViewById(view, id);
        if (btnExpert == null) return missing(view, id);
        // Reached only when both buttons were found. The root cast requires the layout root to be
        // a LinearLayout.
        return new CareClazzOptionsBinding((LinearLayout) view, btnSimple, btnExpert);
    }

    private static CareClazzOptionsBinding missing(View view, int id) {
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
