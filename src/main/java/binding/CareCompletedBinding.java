/*
 * Collects typed references to the finished-care screen. inflate builds the layout without
 * attaching it and can add it to the parent itself. bind then looks up the app bar, three included
 * card layouts and two buttons by id in a fixed order, binding each include through its own bind
 * as soon as it is found. Any missing view ends in a NullPointerException that names the first id
 * not found.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.binding.ActionBarBinding;
import app.binding.CareDetailBinding;
import app.binding.PatientBinding;
import app.binding.ProtectorBinding;
import com.google.android.material.button.MaterialButton;
import com.zalrinex.garnevan.R;

/**
 * Binding for fragment_carer_care_completed: the cards of a finished care, the care-note button and the payment request.
 */
public final class CareCompletedBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final ActionBarBinding appbar;
    public final ProtectorBinding protectorLayout;
    public final CareDetailBinding careDetailLayout;
    public final PatientBinding patientLayout;
    public final MaterialButton btnView;
    public final MaterialButton btnPaid;

    public CareCompletedBinding(ConstraintLayout root, ActionBarBinding appbar, ProtectorBinding protectorLayout, CareDetailBinding careDetailLayout, PatientBinding patientLayout, MaterialButton btnView, MaterialButton btnPaid) {
        this.root = root;
        this.appbar = appbar;
        this.protectorLayout = protectorLayout;
        this.careDetailLayout = careDetailLayout;
        this.patientLayout = patientLayout;
        this.btnView = btnView;
        this.btnPaid = btnPaid;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static CareCompletedBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false keeps the layout root as the returned view, which bind
        // needs. Adding it by hand afterwards gives the same attached result.
        View root = inflater.inflate(R.layout.fragment_carer_care_completed, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    public static CareCompletedBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CareCompletedBinding bind(View view) {
        // id is set before every lookup and left unchanged on failure, so once the nested ifs fall
        // through it holds the id of the view that was missing.
        int id;
        id = R.id.appbar;
        View appbarView = ViewBindings.findChildViewById(view, id);
        if (appbarView != null) {
            // Each include is bound right after it is found, before the next lookup runs.
            ActionBarBinding appbar = ActionBarBinding.bind(appbarView);
            id = R.id.in_protector;
            View protectorLayoutView = ViewBindings.findChildViewById(view, id);
            if (protectorLayoutView != null) {
                ProtectorBinding protectorLayout = ProtectorBinding.bind(protectorLayoutView);
                id = R.id.in_care_detail;
                View careDetailLayoutView = ViewBindings.findChildViewById(view, id);
                if (careDetailLayoutView != null) {
                    CareDetailBinding careDetailLayout = CareDetailBinding.bind(careDetailLayoutView);
                    id = R.id.in_patient;
                    View patientLayoutView = ViewBindings.findChildViewById(view, id);
                    if (patientLayoutView != null) {
                        PatientBinding patientLayout = PatientBinding.bind(patientLayoutView);
                        id = R.id.btn_view;
                        MaterialButton btnView = ViewBindings.findChildViewById(view, id);
                        if (btnView != null) {
                            id = R.id.btn_paid;
                            MaterialButton btnPaid = ViewBindings.findChildViewById(view, id);
                            if (btnPaid != null) {
                                // The root must be a ConstraintLayout, or this cast throws.
                                return new CareCompletedBinding((ConstraintLayout) view, appbar, protectorLayout, careDetailLayout, patientLayout, btnView, btnPaid);
                            }
                        }
                    }
                }
            }
        }
        // Example: with every view present except btn_paid, id equals R.id.btn_paid here and the
        // message names that resource.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
