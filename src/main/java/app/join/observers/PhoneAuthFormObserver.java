/*
 * Redraws the phone auth screen whenever the observed JoinForm changes: the form section is bound
 * from its phone auth part and the submit button is enabled as the form reports.
 */
package app.join.observers;

import app.ui.form.ViewBindingsKt;
import androidx.lifecycle.Observer;

import com.zalrinex.garnevan.model.ui.common.form.JoinForm;
import com.zalrinex.garnevan.ui.sign.join.PhoneAuthFragment;

import binding.PhoneAuthBinding;


public final class PhoneAuthFormObserver<T> implements Observer {
    public final PhoneAuthFragment fragment;

    public PhoneAuthFormObserver(PhoneAuthFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        JoinForm joinForm = (JoinForm) value;

        PhoneAuthFragment fragment = this.fragment;
        // getMBinding is cast to PhoneAuthBinding, so the fragment's binding must be of that type.
        PhoneAuthBinding binding = (PhoneAuthBinding) fragment.getMBinding();

        ViewBindingsKt.bindPhoneAuthForm(binding.form, joinForm.getPhoneAuth());
        // The button uses getEnablePhoneAuthNext rather than isValid, so only the phone auth
        // step's readiness counts here.
        binding.btnSubmit.setEnabled(joinForm.getEnablePhoneAuthNext());
    }
}
