/*
 * Renders each emitted IdFindForm onto the find screen: the phone-auth sub-form is bound to its
 * views, and the find button is enabled only while the form reports itself valid.
 */
package app.sign.handlers;

import androidx.lifecycle.Observer;

import com.zalrinex.garnevan.model.ui.common.form.IdFindForm;
import com.zalrinex.garnevan.ui.sign.idfind.FindFragment;

import app.ui.form.ViewBindingsKt;
import databinding.FragmentIdFindFindBinding;

public final class IdFormObserver implements Observer {
    public final FindFragment fragment;

    public IdFormObserver(FindFragment fragment) {
        this.fragment  = fragment;
    }

    @Override
    public void onChanged(Object value) {
        // value must be an IdFindForm; any other type throws ClassCastException.
        IdFindForm form = (IdFindForm) value;

        FragmentIdFindFindBinding binding = (FragmentIdFindFindBinding) fragment.getMBinding();
        ViewBindingsKt.bindPhoneAuthForm(binding.formPhoneAuth, form.getPhoneAuth());
        binding.btnFind.setEnabled(form.isValid());
    }
}
