/*
 * Holds the views of the report dialog once they are found, so callers reach the buttons through
 * fields instead of lookups. inflate builds the layout and hands its root to bind. bind finds all
 * six buttons beneath that root and throws on the first one that is absent. It then passes them to
 * the constructor in a fixed order, and its cast requires the root to be a ConstraintLayout.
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
 * Binding for dialog_report, the review report dialog of ProgressDialog: four report type buttons,
 * cancel and send.
 */
public final class ReportBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final MaterialButton btnViolence;
    public final MaterialButton btnSensation;
    public final MaterialButton btnAdvertising;
    public final MaterialButton btnFake;
    public final MaterialButton btnNegative;
    public final MaterialButton btnPositive;

    public ReportBinding(ConstraintLayout root, MaterialButton btnViolence, MaterialButton btnSensation,
                         MaterialButton btnAdvertising, MaterialButton btnFake, MaterialButton btnNegative,
                         MaterialButton btnPositive) {
        this.root = root;
        this.btnViolence = btnViolence;
        this.btnSensation = btnSensation;
        this.btnAdvertising = btnAdvertising;
        this.btnFake = btnFake;
        this.btnNegative = btnNegative;
        this.btnPositive = btnPositive;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    /**
     * When attachToParent is true, parent must be non-null, because the view is added to it by
     * hand.
     */
    public static ReportBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater build layout params from parent without
        // attaching; attaching happens only on the next line.
        View root = inflater.inflate(R.layout.dialog_report, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ReportBinding bind(View view) {
        // The order of ids must match the constructor's argument order: index 0 becomes
        // btnViolence and index 5 becomes btnPositive.
        int[] ids = {R.id.btn_violence, R.id.btn_sensation, R.id.btn_advertising, R.id.btn_fake,
                R.id.btn_negative, R.id.btn_positive};
        MaterialButton[] buttons = new MaterialButton[ids.length];
        for (int i = 0; i < ids.length; i++) {
            buttons[i] = ViewBindings.findChildViewById(view, ids[i]);
            if (buttons[i] == null) {
                // For example, with btn_fake absent, indices 0 to 2 are already filled and the
                // loop throws at i = 3, naming btn_fake.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
            }
        }
        return new ReportBinding((ConstraintLayout) view, buttons[0], buttons[1], buttons[2], buttons[3], buttons[4], buttons[5]);
    }
}
