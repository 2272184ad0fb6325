/*
 * Renders each emitted PhoneAuthForm into the fragment's form views through bindPhoneAuthForm. It
 * also enables the submit button only when the form reports itself authorized.
 */
package app.phone.change;

import androidx.lifecycle.Observer;

import app.binding.FormBinding;
import app.binding.FragmentPhoneChangeBinding;
import app.ui.form.ViewBindingsKt;
import androidx.viewbinding.ViewBinding;
import kotlin.jvm.internal.Intrinsics;
import com.zalrinex.garnevan.model.ui.common.form.PhoneAuthForm;
import com.zalrinex.garnevan.ui.my.phone.PhoneChangeFragment;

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
        ViewBinding viewBinding = phoneChangeFragment.getMBinding();
        // Throws if the fragment has no binding, so emissions must arrive only while the
        // fragment's view exists.
        Intrinsics.checkNotNull(viewBinding);
        FragmentPhoneChangeBinding fragmentPhoneChangeBinding = (FragmentPhoneChangeBinding) viewBinding;
        FormBinding formBinding = fragmentPhoneChangeBinding.form;
        Intrinsics.checkNotNullExpressionValue(formBinding, "");
        ViewBindingsKt.bindPhoneAuthForm(formBinding, phoneAuthForm);
        // If getAuthorized returns false, the submit button stays disabled, so the change
        // confirmation cannot be opened from it.
        fragmentPhoneChangeBinding.submitButton.setEnabled(phoneAuthForm.getAuthorized());
    }
}
