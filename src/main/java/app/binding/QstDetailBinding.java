/*
 * Binds the question detail screen by composing four nested bindings plus one button. bind finds
 * each section's root view and hands it to that section's own bind. The order is app bar,
 * progress, care details, patient, then btn_est. The first failure, whether here or inside a
 * nested bind, ends the call with no binding returned.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.zalrinex.garnevan.R;

/** Binding for fragment_protector_qst_detail. */
public final class QstDetailBinding implements ViewBinding {

    public final LinearLayout root;
    /**
     * Built by ActionBarBinding.bind from the appbar view.
     */
    public final ActionBarBinding appbar;
    /**
     * Built by ProgressLayoutBinding.bind, which itself requires view_progress inside this
     * section.
     */
    public final ProgressLayoutBinding layoutProgress;
    public final CareDetailBinding layoutCare;
    public final PatientBinding layoutPatient;
    /**
     * The only direct button of this screen, looked up under btn_est after all four sections
     * resolve.
     */
    public final MaterialButton btnEst;

    public QstDetailBinding(LinearLayout root, ActionBarBinding appbar, ProgressLayoutBinding layoutProgress, CareDetailBinding layoutCare, PatientBinding layoutPatient, MaterialButton btnEst) {
        this.root = root;
        this.appbar = appbar;
        this.layoutProgress = layoutProgress;
        this.layoutCare = layoutCare;
        this.layoutPatient = layoutPatient;
        this.btnEst = btnEst;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static QstDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static QstDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_protector_qst_detail, parent, false);
        if (attachToParent) parent.addView(view);
        return bind(view);
    }

    public static QstDetailBinding bind(View view) {
        int id;
        id = R.id.appbar;
        View appbarView = ViewBindings.findChildViewById(view, id);
        if (appbarView == null) return missing(view, id);
        // If appbar is found but ActionBarBinding.bind throws, layout_progress and all later
        // sections are never examined.
        ActionBarBinding appbar = ActionBarBinding.bind(appbarView);
        id = R.id.layout_progress;
        View layoutProgressView = ViewBindings.findChildViewById(view, id);
        if (layoutProgressView == null) return missing(view, id);
        // A missing view_progress inside the progress section is reported under that inner id, not
        // layout_progress.
        ProgressLayoutBinding layoutProgress = ProgressLayoutBinding.bind(layoutProgressView);
        id = R.id.layout_care;
        View layoutCareView = ViewBindings.findChildViewById(view, id);
        if (layoutCareView == null) return missing(view, id);
        CareDetailBinding layoutCare = CareDetailBinding.bind(layoutCareView);
        id = R.id.layout_patient;
        View layoutPatientView = ViewBindings.findChildViewById(view, id);
        if (layoutPatientView == null) return missing(view, id);
        // Patient details come last among the sections, so a failure here means the app bar,
        // progress and care sections all bound successfully.
        PatientBinding layoutPatient = PatientBinding.bind(layoutPatientView);
        id = R.id.btn_est;
        MaterialButton btnEst = ViewBindings.findChildViewById(view, id);
        if (btnEst == null) return missing(view, id);
        // The root cast requires the layout's outer view to be a LinearLayout.
        return new QstDetailBinding((LinearLayout) view, appbar, layoutProgress, layoutCare, layoutPatient, btnEst);
    }

    /**
     * Always throws, naming the resource so the failure points to the layout entry rather than a
     * bare integer id.
     */
    private static QstDetailBinding missing(View view, int id) {
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
