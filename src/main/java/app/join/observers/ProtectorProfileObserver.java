/*
 * Redraws the protector profile screen whenever the observed JoinForm changes: the profile section
 * from its protector part, the consent section from its terms part, and the submit button from the
 * validity of the whole form.
 */
package app.join.observers;

import app.ui.form.ViewBindingsKt;
import androidx.lifecycle.Observer;

import com.zalrinex.garnevan.model.ui.common.form.JoinForm;
import com.zalrinex.garnevan.ui.sign.join.ProtectorProfileFragment;

import app.binding.PolicyConsentBinding;
import app.binding.ProtectorBinding;
import binding.FragmentJoinProtectorProfileBinding;

public final class ProtectorProfileObserver<T> implements Observer {
    public final ProtectorProfileFragment fragment;

    public ProtectorProfileObserver(ProtectorProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        JoinForm joinForm = (JoinForm) value;

        ProtectorProfileFragment fragment = this.fragment;
        // getMBinding is cast to the protector profile binding, so the fragment must hold that
        // binding type.
        FragmentJoinProtectorProfileBinding binding = (FragmentJoinProtectorProfileBinding) fragment.getMBinding();

        ProtectorBinding profileFormBinding = binding.form;
        ViewBindingsKt.bindProtectorProfileForm(profileFormBinding, joinForm.getProtectorProfile());
        PolicyConsentBinding policyBinding = binding.terms;
        ViewBindingsKt.bindTermForm(policyBinding, joinForm.getTerm());
        // Validity is recomputed from each new form, so the button follows every change that
        // reaches the live data.
        binding.btnSubmit.setEnabled(joinForm.isValid());
    }
}
