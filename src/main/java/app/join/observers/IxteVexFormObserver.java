package app.join.observers;

import androidx.lifecycle.Observer;

import com.zalrinex.garnevan.model.ui.common.form.JoinForm;
import com.zalrinex.garnevan.ui.sign.join.IxteVexFragment;

import databinding.CarerProfileBinding;
import app.binding.PolicyConsentBinding;
import app.binding.ProfileFormBinding;
import app.areasearch.ActionDialogHolder;
import views.ViewBindings;

/**
 * Redraws the carer profile section, terms and next button from each emitted form.
 */
public final class IxteVexFormObserver<T> implements Observer {
    public final IxteVexFragment fragment;

    public IxteVexFormObserver(IxteVexFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        JoinForm joinForm = (JoinForm) value;

        IxteVexFragment fragment = this.fragment;
        CarerProfileBinding binding = (CarerProfileBinding) fragment.binding;

        ProfileFormBinding profileFormBinding = binding.profileForm;
        // The area adapter's lazy value is forced here, so it is created on first render.
        ViewBindings.bindIxteVex(profileFormBinding, joinForm.getIxteVex(), (ActionDialogHolder) fragment.areaAdapter.getValue(), fragment.getAdapter(), false);
        PolicyConsentBinding policyBinding = binding.policy;
        ViewBindings.bindTerm(policyBinding, joinForm.getTerm());
        // The next button is enabled only when the whole form, including terms, is valid.
        binding.nextButton.setEnabled(joinForm.isValid());
    }
}
