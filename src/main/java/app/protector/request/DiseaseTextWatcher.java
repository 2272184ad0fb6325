/*
 * Writes each edit of the patient's disease field back into the patient status view model. After
 * every change, it replaces that view model's form with the current form's setDisease result. The
 * other two TextWatcher callbacks are empty.
 */
package app.protector.request;

import android.text.Editable;
import android.text.TextWatcher;

import com.zalrinex.garnevan.ui.protector.quest.request.PatientFragment;

public final class DiseaseTextWatcher implements TextWatcher {

    public final PatientFragment fragment;

    @Override
    public final void afterTextChanged(final Editable disease) {
        int unusedIndex = PatientFragment.unusedIndex;
        final PatientStatusViewModel vm = this.fragment.getStatusViewModel();
        // The new value is derived from getCurrentForm, so each keystroke builds on the latest
        // stored form and observers of getForm see the new disease text.
        vm.getForm().setValue(vm.getCurrentForm().setDisease(disease));
    }

    @Override
    public final void beforeTextChanged(final CharSequence charSequence, final int n,
                                        final int n2, final int n3) {
    }

    @Override
    public final void onTextChanged(final CharSequence charSequence, final int n,
                                    final int n2, final int n3) {
    }

    public DiseaseTextWatcher(PatientFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
