/*
 * Wraps the phone-change screen's inflated layout in an object that holds typed references to its
 * action bar, form and submit button, so callers do not search the tree again. Callers either call
 * inflate, which creates the layout and then binds it, or pass an already inflated view to bind.
 * Either way every reference is looked up once and kept in a final field. If any required child is
 * absent, binding stops with an exception rather than producing a partly filled object.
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
 * Binding for fragment_phone_change.
 */
public final class FragmentPhoneChangeBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final ActionBarBinding appbar;
    public final FormBinding form;
    public final MaterialButton submitButton;

    /**
     * Stores the references as given, with no checks; bind is the path that guarantees none of
     * them is null.
     */
    public FragmentPhoneChangeBinding(ConstraintLayout root, ActionBarBinding appbar, FormBinding form, MaterialButton submitButton) {
        this.root = root;
        this.appbar = appbar;
        this.form = form;
        this.submitButton = submitButton;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static FragmentPhoneChangeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with false still lets parent supply layout parameters while leaving the root
        // detached. Attaching happens separately below, so parent must be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_phone_change, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentPhoneChangeBinding bind(View view) {
        // Holds the id currently being looked up, so that missing reports exactly the one that
        // failed.
        int missingId;
        missingId = R.id.appbar;
        View appbarView = ViewBindings.findChildViewById(view, missingId);
        if (appbarView == null) {
            return missing(view, missingId);
        }
        // The appbar child is wrapped in its own nested binding rather than kept as a raw view.
        ActionBarBinding appbar = ActionBarBinding.bind(appbarView);
        missingId = R.id.form_phone_auth;
        View formView = ViewBindings.findChildViewById(view, missingId);
        if (formView == null) {
            return missing(view, missingId);
        }
        FormBinding form = FormBinding.bind(formView);
        missingId = R.id.btn_change;
        MaterialButton submitButton = ViewBindings.findChildViewById(view, missingId);
        if (submitButton == null) {
            return missing(view, missingId);
        }
        // The cast throws ClassCastException if the layout's top view is not a ConstraintLayout.
        return new FragmentPhoneChangeBinding((ConstraintLayout) view, appbar, form, submitButton);
    }

    /**
     * Always throws, so its return type only lets bind write "return missing(...)". The message
     * uses the resource entry name of the id.
     */
    private static FragmentPhoneChangeBinding missing(View view, int id) {
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
