/*
 * Renders the patient part of a request form on the patient screen each time the form changes. It
 * fills the age text, gender buttons, rank label and movability buttons, then the disease and etc
 * fields with their error lines, and finally the submit button's enabled state. Each selectable
 * button first gets its selected flag and then a stroke width read back from that flag, so
 * selection shows as border thickness. All values come from form.getPatient(), and the binding is
 * fetched again on every change.
 */
package app.protector.request;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.zalrinex.garnevan.R;
import com.zalrinex.garnevan.model.ui.common.care.PatientGender;
import com.zalrinex.garnevan.model.ui.common.form.CareRequestForm;
import com.zalrinex.garnevan.model.ui.common.form.PatientStatusForm;
import com.zalrinex.garnevan.ui.protector.quest.request.PatientFragment;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import app.binding.ErrorStateBinding;
import app.binding.PatientBinding;
import app.binding.PatientRequestBinding;
import app.binding.PatientItemsBinding;
import app.script.ViewUtils;

public final class PatientFormObserver implements Observer {

    public final PatientFragment fragment;

    @Override
    public final void onChanged(final Object o) {
        int unusedIndex = PatientFragment.unusedIndex;
        CareRequestForm form = (CareRequestForm) o;
        androidx.viewbinding.ViewBinding binding = fragment.getMBinding();
        // checkNotNull throws if the fragment's binding is null when the change arrives.
        kotlin.jvm.internal.Intrinsics.checkNotNull((Object) binding);
        PatientRequestBinding patientBinding = (PatientRequestBinding) binding;

        final PatientItemsBinding patientLayout = patientBinding.form;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue((Object) patientLayout, "");
        final PatientStatusForm patient = form.getPatient();
        // Throws when the form has no patient, so a form reaching this screen must already carry
        // one.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Object) patient, "form");
        final TextView ageText = patientLayout.editAge;
        Integer age;
        // A null age passes null to setText, which leaves the age field empty.
        ageText.setText((age = patient.getAge()) != null ? age.toString() : null);
        final MaterialButton maleButton = patientLayout.btnMale;
        maleButton.setSelected(patient.getGender() == PatientGender.MALE);
        // The width is chosen from isSelected just set above, so the border always matches the
        // selection.
        int n = maleButton.isSelected() != false ? R.dimen.stroke_selected : R.dimen.stork_unselected;
        maleButton.setStrokeWidthResource(n);
        final MaterialButton femaleButton = patientLayout.btnFemale;
        // A null gender leaves both gender buttons unselected with the unselected stroke.
        femaleButton.setSelected(patient.getGender() == PatientGender.FEMALE);
        int n2 = femaleButton.isSelected() != false ? R.dimen.stroke_selected : R.dimen.stork_unselected;
        femaleButton.setStrokeWidthResource(n2);
        final MaterialButton rankButton = patientLayout.editRank;
        String text;
        // The position indexes the pt_rank_arr resource. With a 5-entry array, position 2 shows
        // the third entry, while 5, -1 or a null position clear the label.
        final Number selectedRankPosition = patient.getSelectedRankPosition();
        if (selectedRankPosition != null) {
            final int intValue = selectedRankPosition.intValue();
            final String[] stringArray = rankButton.getResources().getStringArray(R.array.pt_rank_arr);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue((Object) stringArray, "resources.getStringArray(R.array.pt_rank_arr)");
            // The bounds check keeps a stale or out-of-range position from throwing
            // ArrayIndexOutOfBoundsException.
            if (0 <= intValue && intValue <= stringArray.length - 1) {
                text = stringArray[intValue];
            }
            else{
                text = null;
            }
        }
        else{
            text = null;
        }
        rankButton.setText(text);
        final MaterialButton movableButton = patientLayout.btnMovableY;
        // areEqual against Boolean.TRUE and, below, Boolean.FALSE means a null movable value
        // selects neither button.
        movableButton.setSelected(kotlin.jvm.internal.Intrinsics.areEqual(patient.getMovable(), Boolean.TRUE));
        int n3 = movableButton.isSelected() != false ? R.dimen.stroke_selected : R.dimen.stork_unselected;
        movableButton.setStrokeWidthResource(n3);
        final MaterialButton immovableButton = patientLayout.btnMovableN;
        immovableButton.setSelected(kotlin.jvm.internal.Intrinsics.areEqual(patient.getMovable(), Boolean.FALSE));
        int n4 = immovableButton.isSelected()   != false ? R.dimen.stroke_selected : R.dimen.stork_unselected;
        immovableButton.setStrokeWidthResource(n4);

        final TextInputEditText patientDiseaseEdit = patientLayout.editDisease;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue((Object) patientDiseaseEdit, "");
        // The disease error value drives both the field's selected state here and the error line
        // below.
        ViewUtils.setSelectedState(patientDiseaseEdit, patient.getDiseaseErr());
        ViewUtils.setTextIfChanged(patientDiseaseEdit, patient.getDisease());
        final ErrorStateBinding patientDiseaseErr = patientLayout.errDisease;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue((Object) patientDiseaseErr, "");
        ViewUtils.setTextOrHide(patientDiseaseErr, patient.getDiseaseErr());
        final TextInputEditText patientEtcEdit = patientLayout.editEtc;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue((Object) patientEtcEdit, "");
        // The etc field follows the same pattern: its error drives the selected state and the
        // error line, and its text is updated from the form.
        ViewUtils.setSelectedState(patientEtcEdit, patient.getEtcErr());
        ViewUtils.setTextIfChanged(patientEtcEdit, patient.getEtc());
        final ErrorStateBinding patientEtcErr = patientLayout.errEtc;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue((Object) patientEtcErr, "");
        ViewUtils.setTextOrHide(patientEtcErr, patient.getEtcErr());
        // Enabling depends on isValidPatient of the whole form, not on which fields are filled.
        patientBinding.btnSubmit.setEnabled(form.isValidPatient());
    }

    public PatientFormObserver(PatientFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
