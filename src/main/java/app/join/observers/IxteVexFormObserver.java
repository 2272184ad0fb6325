/*
 * Redraws the carer profile screen each time the observed JoinForm changes. The profile section is
 * bound with the fragment's area adapter and list adapter, the consent section with the terms part
 * of the form, and the submit button follows the validity of the whole form.
 */
package app.join.observers;

import androidx.lifecycle.Observer;

import com.zalrinex.garnevan.model.ui.common.form.JoinForm;
import com.zalrinex.garnevan.ui.sign.join.IxteVexFragment;

import databinding.JoinCarerProfileBinding;
import app.binding.PolicyConsentBinding;
import app.binding.ProfileFormBinding;
import app.areasearch.ActionDialogHolder;
import app.ui.form.ViewBindingsKt;

public final class IxteVexFormObserver<T> implements Observer {
    public final IxteVexFragment fragment;

    public IxteVexFormObserver(IxteVexFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        // The cast requires the observed live data to carry JoinForm values; any other type throws
        // ClassCastException.
        JoinForm joinForm = (JoinForm) value;

        IxteVexFragment fragment = this.fragment;
        JoinCarerProfileBinding binding = fragment.getMBinding();

        ProfileFormBinding profileFormBinding = binding.form;
        // Both adapters come from the fragment, so the binding reuses them rather than creating
        // new ones, and false is passed as the last flag.
        ViewBindingsKt.bindIxteVexForm(profileFormBinding, joinForm.getIxteVex(), fragment.getAreaAdapter(), fragment.getAdapter(), false);
        PolicyConsentBinding policyBinding = binding.terms;
        ViewBindingsKt.bindTermForm(policyBinding, joinForm.getTerm());
        // Validity is recomputed from each new form, so the button tracks every change that
        // reaches the live data.
        binding.submitButton.setEnabled(joinForm.isValid());
    }
}
