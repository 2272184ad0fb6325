package app.phone.change;

import androidx.lifecycle.Observer;

import app.binding.FormBinding;
import app.binding.FragmentPhoneChangeBinding;
import bindingutil.ViewBindings;
import com.zalrinex.garnevan.model.ui.common.form.PhoneAuthForm;
import com.zalrinex.garnevan.ui.my.phone.PhoneChangeFragment;

/**
 * Renders the auth form and enables the change button only when the form reports authorized.
 */
public final class PhoneAuthFormObserver<T> implements Observer {
    public final PhoneChangeFragment fragment;

    public PhoneAuthFormObserver(PhoneChangeFragment phoneChangeFragment) {
        this.fragment = phoneChangeFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        PhoneAuthForm phoneAuthForm = (PhoneAuthForm) obj;
        PhoneChangeFragment phoneChangeFragment = this.fragment;
        int stable = PhoneChangeFragment.$stable;
        t1.a_2 viewBinding = phoneChangeFragment.binding;
        // The binding exists only while the view is alive; a null binding fails here.
        vc.h_2.e(viewBinding);
        FragmentPhoneChangeBinding fragmentPhoneChangeBinding = (FragmentPhoneChangeBinding) viewBinding;
        FormBinding formBinding = fragmentPhoneChangeBinding.phoneAuthForm;
        vc.h_2.g(formBinding, "");
        ViewBindings.applyForm(formBinding, phoneAuthForm);
        fragmentPhoneChangeBinding.changeButton.setEnabled(phoneAuthForm.getAuthorized());
    }
}
