/*
 * Binds fragment_protector_profile_edit into an action bar, a save button, a nested form and a
 * headline under a ConstraintLayout root. inflate always routes through bind. bind checks appbar,
 * btn_save, form and headline in order, binds the bar and the form through nested binding classes,
 * and throws through missing at the first absent view. It looks up the same ids as
 * CarerProfileEditBinding, but binds the form through a different class.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.binding.ActionBarBinding;
import app.binding.ProtectorBinding;
import com.google.android.material.button.MaterialButton;
import com.zalrinex.garnevan.R;

/**
 * Binding for fragment_protector_profile_edit.
 */
public final class ProtectorProfileEditBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final ActionBarBinding appBar;
    public final MaterialButton actionButton;
    /**
     * The type here is the imported app.binding.ProtectorBinding, not the ProtectorBinding in
     * package binding.
     */
    public final ProtectorBinding form;
    public final TextView headline;

    public ProtectorProfileEditBinding(ConstraintLayout root, ActionBarBinding appBar, MaterialButton actionButton, ProtectorBinding form, TextView headline) {
        this.root = root;
        this.appBar = appBar;
        this.actionButton = actionButton;
        this.form = form;
        this.headline = headline;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static ProtectorProfileEditBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_protector_profile_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ProtectorProfileEditBinding bind(View view) {
        int missingId;
        missingId = R.id.appbar;
        // findChildViewById searches only the root's descendants and returns null when the id is
        // absent.
        View appBarView = ViewBindings.findChildViewById(view, missingId);
        if (appBarView == null) {
            return missing(view, missingId);
        }
        // Bound right away, so an exception from ActionBarBinding.bind precedes every later check.
        ActionBarBinding appBar = ActionBarBinding.bind(appBarView);
        missingId = R.id.btn_save;
        // The button with id btn_save is stored as actionButton.
        MaterialButton actionButton = ViewBindings.findChildViewById(view, missingId);
        if (actionButton == null) {
            return missing(view, missingId);
        }
        missingId = R.id.form;
        View formView = ViewBindings.findChildViewById(view, missingId);
        if (formView == null) {
            return missing(view, missingId);
        }
        // The form container goes to app.binding.ProtectorBinding.bind, which binds the form's own
        // children.
        ProtectorBinding form = ProtectorBinding.bind(formView);
        missingId = R.id.headline;
        TextView headline = ViewBindings.findChildViewById(view, missingId);
        if (headline == null) {
            // For example, if only headline is absent, missingId is R.id.headline here and the
            // message names headline.
            return missing(view, missingId);
        }
        // The cast requires a ConstraintLayout root; any other root throws ClassCastException.
        return new ProtectorProfileEditBinding((ConstraintLayout) view, appBar, actionButton, form, headline);
    }

    /**
     * Always throws; the return type only lets bind write return missing(...).
     */
    private static ProtectorProfileEditBinding missing(View view, int id) {
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
