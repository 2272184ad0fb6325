/*
 * Inflates or wraps a patient card with six text views (age, gender, rank, movable, disease and
 * etc) and builds the binding only when all of them exist. Both inflate overloads end in bind,
 * whose nested checks run in that order and leave id on the first absent view. The binding holds
 * the views only; it sets no text.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zalrinex.garnevan.R;

/**
 * Binding for layout_carer_patient_card: the patient info card, as CardBinder.bindPatient fills it.
 */
public final class PatientBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final TextView txtAge;
    public final TextView txtGender;
    public final TextView txtRank;
    public final TextView txtMovable;
    public final TextView txtDisease;
    public final TextView txtEtc;

    public PatientBinding(ConstraintLayout root, TextView txtAge, TextView txtGender, TextView txtRank, TextView txtMovable, TextView txtDisease, TextView txtEtc) {
        this.root = root;
        this.txtAge = txtAge;
        this.txtGender = txtGender;
        this.txtRank = txtRank;
        this.txtMovable = txtMovable;
        this.txtDisease = txtDisease;
        this.txtEtc = txtEtc;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Inflates detached and adds the root by hand when asked, so attachToParent true needs a
     * non-null parent.
     */
    public static PatientBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_carer_patient_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Parentless shortcut: the root gets no parent-derived layout params and stays detached.
     */
    public static PatientBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PatientBinding bind(View view) {
        // id trails the lookups. If the first three views exist and txt_movable is absent, id
        // holds txt_movable when control drops out of the nesting, and later views are never
        // searched.
        int id;
        id = R.id.txt_age;
        TextView txtAge = ViewBindings.findChildViewById(view, id);
        if (txtAge != null) {
            id = R.id.txt_gender;
            TextView txtGender = ViewBindings.findChildViewById(view, id);
            if (txtGender != null) {
                id = R.id.txt_rank;
                TextView txtRank = ViewBindings.findChildViewById(view, id);
                if (txtRank != null) {
                    id = R.id.txt_movable;
                    TextView txtMovable = ViewBindings.findChildViewById(view, id);
                    if (txtMovable != null) {
                        id = R.id.txt_disease;
                        TextView txtDisease = ViewBindings.findChildViewById(view, id);
                        if (txtDisease != null) {
                            id = R.id.txt_etc;
                            TextView txtEtc = ViewBindings.findChildViewById(view, id);
                            if (txtEtc != null) {
                                // The root must be a ConstraintLayout. Reaching this line means
                                // all six lookups succeeded.
                                return new PatientBinding((ConstraintLayout) view, txtAge, txtGender, txtRank, txtMovable, txtDisease, txtEtc);
                            }
                        }
                    }
                }
            }
        }
        // Only reached when some lookup returned null. getResourceName turns id into its full
        // resource name for the message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
