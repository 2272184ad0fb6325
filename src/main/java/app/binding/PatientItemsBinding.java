/*
 * Holds direct references to the views of the patient details form inflated from
 * layout_request_patient_items, so callers can read the age, gender, rank, mobility and free-text
 * fields without repeated lookups. inflate builds the view tree and hands it to bind. bind looks
 * up each required child in a fixed order and, at the first one that is absent, throws through
 * missing. The two error slots are nested layouts, so bind wraps each in its own
 * ErrorStateBinding. PatientRequestBinding reuses this bind on its form view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.zalrinex.garnevan.R;

/** Binding for layout_request_patient_items. */
public final class PatientItemsBinding implements ViewBinding {

    /**
     * Outermost view of the layout; bind casts the inflated root to LinearLayout, so a root of
     * another type fails with ClassCastException.
     */
    public final LinearLayout root;
    public final TextView editAge;
    public final MaterialButton btnMale;
    public final MaterialButton btnFemale;
    /**
     * Declared as a MaterialButton and looked up under R.id.edit_rank; the widget in the layout
     * must be of this type, or the assignment in bind fails with ClassCastException.
     */
    public final MaterialButton editRank;
    public final MaterialButton btnMovableY;
    public final MaterialButton btnMovableN;
    public final TextInputEditText editDisease;
    /**
     * A binding over the error-state sub-layout under the disease input, not a plain view; errEtc
     * plays the same role for the edit_etc input.
     */
    public final ErrorStateBinding errDisease;
    public final TextInputEditText editEtc;
    public final ErrorStateBinding errEtc;

    public PatientItemsBinding(LinearLayout root, TextView editAge, MaterialButton btnMale, MaterialButton btnFemale, MaterialButton editRank, MaterialButton btnMovableY, MaterialButton btnMovableN, TextInputEditText editDisease, ErrorStateBinding errDisease, TextInputEditText editEtc, ErrorStateBinding errEtc) {
        this.root = root;
        this.editAge = editAge;
        this.btnMale = btnMale;
        this.btnFemale = btnFemale;
        this.editRank = editRank;
        this.btnMovableY = btnMovableY;
        this.btnMovableN = btnMovableN;
        this.editDisease = editDisease;
        this.errDisease = errDisease;
        this.editEtc = editEtc;
        this.errEtc = errEtc;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Passes a null parent, so nothing is attached and the root's layout params are not resolved
     * against any parent; the caller adds getRoot() wherever it is needed.
     */
    public static PatientItemsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PatientItemsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates detached and attaches by hand afterwards. If attachToParent is true,
        // parent must be non-null or addView throws NullPointerException. If bind then throws, the
        // view stays attached to parent.
        View view = inflater.inflate(R.layout.layout_request_patient_items, parent, false);
        if (attachToParent) parent.addView(view);
        return bind(view);
    }

    /**
     * Every required child is checked in layout order, and id always holds the id being checked so
     * that missing can name it. Example: if btn_female is absent, edit_age and btn_male resolve,
     * id is R.id.btn_female at the throw, and the message carries that resource name. A partly
     * built binding is never returned.
     */
    public static PatientItemsBinding bind(View view) {
        int id;
        id = R.id.edit_age;
        TextView editAge = ViewBindings.findChildViewById(view, id);
        if (editAge == null) return missing(view, id);
        id = R.id.btn_male;
        MaterialButton btnMale = ViewBindings.findChildViewById(view, id);
        if (btnMale == null) return missing(view, id);
        id = R.id.btn_female;
        MaterialButton btnFemale = ViewBindings.findChildViewById(view, id);
        if (btnFemale == null) return missing(view, id);
        id = R.id.edit_rank;
        MaterialButton editRank = ViewBindings.findChildViewById(view, id);
        if (editRank == null) return missing(view, id);
        id = R.id.btn_movable_y;
        MaterialButton btnMovableY = ViewBindings.findChildViewById(view, id);
        if (btnMovableY == null) return missing(view, id);
        id = R.id.btn_movable_n;
        MaterialButton btnMovableN = ViewBindings.findChildViewById(view, id);
        if (btnMovableN == null) return missing(view, id);
        id = R.id.edit_disease;
        TextInputEditText editDisease = ViewBindings.findChildViewById(view, id);
        if (editDisease == null) return missing(view, id);
        id = R.id.err_disease;
        View errDiseaseView = ViewBindings.findChildViewById(view, id);
        if (errDiseaseView == null) return missing(view, id);
        // The error slot is first found as a plain view, so its absence is reported here under
        // this layout's id before ErrorStateBinding.bind inspects its children.
        ErrorStateBinding errDisease = ErrorStateBinding.bind(errDiseaseView);
        id = R.id.edit_etc;
        TextInputEditText editEtc = ViewBindings.findChildViewById(view, id);
        if (editEtc == null) return missing(view, id);
        id = R.id.err_etc;
        View errEtcView = ViewBindings.findChildViewById(view, id);
        if (errEtcView == null) return missing(view, id);
        ErrorStateBinding errEtc = ErrorStateBinding.bind(errEtcView);
        return new PatientItemsBinding((LinearLayout) view, editAge, btnMale, btnFemale, editRank, btnMovableY, btnMovableN, editDisease, errDisease, editEtc, errEtc);
    }

    /**
     * The return type only lets bind write return missing(...). This method never returns: it
     * always throws NullPointerException with the full resource name, in the form package:id/name.
     */
    private static PatientItemsBinding missing(View view, int id) {
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
