/*
 * Binds the carer's estimate writing screen from fragment_carer_est_write: an action bar, an
 * included form held as GenderFormBinding, and a send button under a ConstraintLayout root. Both
 * inflate overloads end in bind. bind checks the three ids in order, lets the included bindings
 * resolve their own children, and throws naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.zalrinex.garnevan.R;

/**
 * Binding for fragment_carer_est_write: the estimate form and its send button.
 */
public final class FragmentCarerEstWriteBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final ActionBarBinding appbar;
    /**
     * The form's inner fields are reached through GenderFormBinding; this class holds only the
     * include.
     */
    public final GenderFormBinding form;
    public final MaterialButton btnSend;

    public FragmentCarerEstWriteBinding(ConstraintLayout root, ActionBarBinding appbar, GenderFormBinding form, MaterialButton btnSend) {
        this.root = root;
        this.appbar = appbar;
        this.form = form;
        this.btnSend = btnSend;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static FragmentCarerEstWriteBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_carer_est_write, parent, false);
        // parent must be non-null when attachToParent is true; the root is attached by addView
        // after inflating.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Same as inflate(inflater, null, false): no parent and no attach.
     */
    public static FragmentCarerEstWriteBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentCarerEstWriteBinding bind(View view) {
        int id;
        // This screen expects the action bar under appbar, not app_bar.
        id = R.id.appbar;
        View appbarView = ViewBindings.findChildViewById(view, id);
        if (appbarView != null) {
            ActionBarBinding appbar = ActionBarBinding.bind(appbarView);
            id = R.id.form;
            View formView = ViewBindings.findChildViewById(view, id);
            if (formView != null) {
                // Bound only after formView is confirmed non-null, so GenderFormBinding.bind never
                // receives null here.
                GenderFormBinding form = GenderFormBinding.bind(formView);
                id = R.id.btn_send;
                MaterialButton btnSend = ViewBindings.findChildViewById(view, id);
                if (btnSend != null) {
                    return new FragmentCarerEstWriteBinding((ConstraintLayout) view, appbar, form, btnSend);
                }
            }
        }
        // Example: if btn_send is missing, id holds R.id.btn_send and the message names it after
        // both includes were found.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
