/*
 * Binds fragment_carer_qst_detail: an action bar, three included card layouts each wrapped in its
 * own nested binding, and a button, all under a ConstraintLayout root. bind finds each included
 * child and builds its binding at once, before it checks the next child. A card's binding is
 * therefore created before later views are known to exist, and an exception is still thrown if a
 * later view is missing.
 */
package databinding;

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
 * Binding for fragment_carer_qst_detail: protector, care and patient cards of one request, and the estimate button.
 */
public final class FragmentCarerQstDetailBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final ActionBarBinding appbar;
    /**
     * Bound from in_protector; the field name drops the in_ prefix of the ID.
     */
    public final ProtectorBinding protectorLayout;
    /**
     * Bound from in_care_detail by CareDetailBinding.bind.
     */
    public final CareDetailBinding careDetailLayout;
    /**
     * Bound from in_patient by PatientBinding.bind.
     */
    public final PatientBinding patientLayout;
    public final MaterialButton btnEst;

    public FragmentCarerQstDetailBinding(ConstraintLayout root, ActionBarBinding appbar, ProtectorBinding protectorLayout, CareDetailBinding careDetailLayout, PatientBinding patientLayout, MaterialButton btnEst) {
        this.root = root;
        this.appbar = appbar;
        this.protectorLayout = protectorLayout;
        this.careDetailLayout = careDetailLayout;
        this.patientLayout = patientLayout;
        this.btnEst = btnEst;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * The root is added to the parent only when attachToParent is true, and parent must then not
     * be null. The parent is otherwise used only for layout params.
     */
    public static FragmentCarerQstDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_carer_qst_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Inflates with a null parent and no attachment.
     */
    public static FragmentCarerQstDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentCarerQstDetailBinding bind(View view) {
        // Set before each lookup so that the exception after the nested ifs names the first child
        // that was not found.
        int id;
        id = R.id.appbar;
        View appbarView = ViewBindings.findChildViewById(view, id);
        if (appbarView != null) {
            ActionBarBinding appbar = ActionBarBinding.bind(appbarView);
            id = R.id.in_protector;
            View protectorLayoutView = ViewBindings.findChildViewById(view, id);
            if (protectorLayoutView != null) {
                // Runs as soon as in_protector is found, so the lookups that follow happen only
                // after this nested binding is built.
                ProtectorBinding protectorLayout = ProtectorBinding.bind(protectorLayoutView);
                id = R.id.in_care_detail;
                View careDetailLayoutView = ViewBindings.findChildViewById(view, id);
                if (careDetailLayoutView != null) {
                    CareDetailBinding careDetailLayout = CareDetailBinding.bind(careDetailLayoutView);
                    id = R.id.in_patient;
                    View patientLayoutView = ViewBindings.findChildViewById(view, id);
                    if (patientLayoutView != null) {
                        PatientBinding patientLayout = PatientBinding.bind(patientLayoutView);
                        id = R.id.btn_est;
                        MaterialButton btnEst = ViewBindings.findChildViewById(view, id);
                        if (btnEst != null) {
                            return new FragmentCarerQstDetailBinding((ConstraintLayout) view, appbar, protectorLayout, careDetailLayout, patientLayout, btnEst);
                        }
                    }
                }
            }
        }
        // Example: if appbar, in_protector and in_care_detail are found but in_patient is not, id
        // is R.id.in_patient and btn_est is not searched.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
