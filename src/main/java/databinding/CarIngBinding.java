/*
 * Inflates fragment_carer_caring and binds its app bar, card container, three included info cards
 * and two buttons. bind walks the ids in a fixed order and binds each include through its own
 * binding's bind. It builds CarIngBinding only when every view is found; otherwise it throws,
 * naming the first missing id.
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
import app.binding.PlainRootBinding;
import app.binding.ProtectorBinding;
import com.google.android.material.button.MaterialButton;
import com.zalrinex.garnevan.R;

/**
 * Binding for fragment_carer_caring: the cards of the ongoing care, a call button and the care-note button.
 */
public final class CarIngBinding implements ViewBinding {

    /**
     * Every field is set once in the constructor and never changes.
     */
    public final ConstraintLayout root;
    public final ActionBarBinding appbar;
    public final PlainRootBinding cardLayout;
    public final ProtectorBinding protectorLayout;
    public final CareDetailBinding careDetailLayout;
    public final PatientBinding patientLayout;
    /**
     * actionButton holds the btn_call view.
     */
    public final MaterialButton actionButton;
    public final MaterialButton btnView;

    public CarIngBinding(ConstraintLayout root, ActionBarBinding appbar, PlainRootBinding cardLayout, ProtectorBinding protectorLayout, CareDetailBinding careDetailLayout, PatientBinding patientLayout, MaterialButton actionButton, MaterialButton btnView) {
        this.root = root;
        this.appbar = appbar;
        this.cardLayout = cardLayout;
        this.protectorLayout = protectorLayout;
        this.careDetailLayout = careDetailLayout;
        this.patientLayout = patientLayout;
        this.actionButton = actionButton;
        this.btnView = btnView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * With attachToParent true the parent must be non-null. Inflating with attach false and adding
     * by hand keeps a single bind path for both cases.
     */
    public static CarIngBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_carer_caring, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Passes a null parent, so the root is inflated without parent layout params and left
     * unattached.
     */
    public static CarIngBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CarIngBinding bind(View view) {
        // id is updated before each lookup so that the final throw can name the view that was
        // missing.
        int id;
        id = R.id.appbar;
        View appbarView = ViewBindings.findChildViewById(view, id);
        if (appbarView != null) {
            // Each include is found as a plain View and then bound by its own binding class, whose
            // bind can throw for that include's missing children.
            ActionBarBinding appbar = ActionBarBinding.bind(appbarView);
            id = R.id.lyt_cards;
            View cardLayoutView = ViewBindings.findChildViewById(view, id);
            if (cardLayoutView != null) {
                // The card container is cast to ConstraintLayout and wrapped directly, with no
                // child lookups.
                PlainRootBinding cardLayout = new PlainRootBinding((ConstraintLayout) cardLayoutView);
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
                            id = R.id.btn_call;
                            MaterialButton actionButton = ViewBindings.findChildViewById(view, id);
                            if (actionButton != null) {
                                id = R.id.btn_view;
                                MaterialButton btnView = ViewBindings.findChildViewById(view, id);
                                if (btnView != null) {
                                    // Reached only when all seven lookups succeed; the root is
                                    // cast to ConstraintLayout.
                                    return new CarIngBinding((ConstraintLayout) view, appbar, cardLayout, protectorLayout, careDetailLayout, patientLayout, actionButton, btnView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Any failed lookup falls through to here with id still naming that view. For example, a
        // layout without btn_view throws naming btn_view.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
