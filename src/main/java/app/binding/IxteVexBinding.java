/*
 * Inflates or wraps a screen made of an app bar, a review list and a review button, all required.
 * bind finds the app bar view and passes it to ActionBarBinding.bind before checking the list and
 * button. The nested binding is therefore built even when a later view turns out to be missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.zalrinex.garnevan.R;

/** Binding for fragment_protector_carer_profile. */
public final class IxteVexBinding implements ViewBinding {

    public final LinearLayout root;
    public final ActionBarBinding appbar;
    public final RecyclerView list;
    public final MaterialButton btnReview;

    public IxteVexBinding(LinearLayout root, ActionBarBinding appbar, RecyclerView list, MaterialButton btnReview) {
        this.root = root;
        this.appbar = appbar;
        this.list = list;
        this.btnReview = btnReview;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static IxteVexBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static IxteVexBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_protector_carer_profile, parent, false);
        if (attachToParent) parent.addView(view);
        return bind(view);
    }

    public static IxteVexBinding bind(View view) {
        int id;
        id = R.id.appbar;
        // The app bar is looked up as a plain View because ActionBarBinding.bind is handed the
        // view and binds its contents.
        View appbarView = ViewBindings.findChildViewById(view, id);
        if (appbarView == null) return missing(view, id);
        ActionBarBinding appbar = ActionBarBinding.bind(appbarView);
        // The field is called list, but the layout id it comes from is list_review.
        id = R.id.list_review;
        RecyclerView list = ViewBindings.findChildViewById(view, id);
        if (list == null) return missing(view, id);
        id = R.id.btn_review;
        MaterialButton btnReview = ViewBindings.findChildViewById(view, id);
        if (btnReview == null) return missing(view, id);
        // Requires a LinearLayout root; any other type makes this cast throw.
        return new IxteVexBinding((LinearLayout) view, appbar, list, btnReview);
    }

    private static IxteVexBinding missing(View view, int id) {
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
