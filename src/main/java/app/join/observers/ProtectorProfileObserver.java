package app.join.observers;

import androidx.lifecycle.Observer;

import com.zalrinex.garnevan.model.ui.common.form.JoinForm;
import com.zalrinex.garnevan.ui.sign.join.ProtectorProfileFragment;

import app.binding.PolicyConsentBinding;
import databinding.ProtectorProfileBinding;
import databinding.ProtectorProfileFormBinding;
import views.ViewBindings;

/**
 * Re-renders the protector profile screen from each emitted JoinForm.
 */
public final class ProtectorProfileObserver<T> implements Observer {
    public final ProtectorProfileFragment fragment;

    public ProtectorProfileObserver(ProtectorProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        JoinForm joinForm = (JoinForm) value;

        ProtectorProfileFragment fragment = this.fragment;
        // The binding is cast unchecked; it must be a ProtectorProfileBinding or this throws
        // ClassCastException.
        ProtectorProfileBinding binding = (ProtectorProfileBinding) fragment.binding;

        ProtectorProfileFormBinding profileFormBinding = binding.formBinding;
        ViewBindings.bindProtectorProfile(profileFormBinding, joinForm.getProtectorProfile());
        PolicyConsentBinding policyBinding = binding.policy;
        ViewBindings.bindTerm(policyBinding, joinForm.getTerm());
        // The next button follows overall form validity, so it stays disabled until the whole
        // form, terms included, is valid.
        binding.nextButton.setEnabled(joinForm.isValid());
    }
}
