/*
 * Writes each edit of the patient's extra-notes field back into the patient status view model.
 * After every change, it replaces that view model's form with the current form's setEtc result.
 * The other two TextWatcher callbacks are empty.
 */
package app.protector.request;

import android.text.Editable;
import android.text.TextWatcher;

import com.zalrinex.garnevan.ui.protector.quest.request.PatientFragment;

public final class EtcTextWatcher implements TextWatcher {

    public final PatientFragment fragment;

    @Override
    public final void afterTextChanged(final Editable etc) {
        final int unusedIndex = PatientFragment.unusedIndex;
        final PatientStatusViewModel vm = this.fragment.getStatusViewModel();
        // The new value starts from getCurrentForm, so each keystroke builds on the latest stored
        // form and observers of getForm receive the updated notes text.
        vm.getForm().setValue(vm.getCurrentForm().setEtc(etc));
    }

    @Override
    public final void beforeTextChanged(final CharSequence s, final int start,
                                        final int count, final int after) {
    }

    @Override
    public final void onTextChanged(final CharSequence charSequence, final int n,
                                    final int n2, final int n3) {
    }

    public EtcTextWatcher(PatientFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
