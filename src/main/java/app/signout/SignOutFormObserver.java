/*
 * Draws each SignOutForm emitted by the view model onto the sign-out screen. The content field's
 * selected state and error text follow the form's content error, the field's text follows the
 * content, and the submit button follows the form's validity.
 */
package app.signout;

import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBinding;

import app.base.BaseFragment;
import app.binding.ErrorStateBinding;
import app.binding.IndicatorBinding;
import app.binding.SignOutBinding;
import app.script.ViewUtils;

import com.zalrinex.garnevan.model.ui.common.form.SignOutForm;
import com.zalrinex.garnevan.ui.my.signout.SignOutFragment;
import com.google.android.material.textfield.TextInputEditText;

import kotlin.jvm.internal.Intrinsics;

public final class SignOutFormObserver<T> implements Observer {
    public final SignOutFragment fragment;

    public SignOutFormObserver(SignOutFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object object) {
        SignOutForm signOutForm = (SignOutForm) object;
        BaseFragment baseFragment = fragment;
        int i = SignOutFragment.ownerTag;
        // Throws if the fragment has no view binding at the moment a form is emitted.
        ViewBinding binding = baseFragment.getMBinding();
        Intrinsics.checkNotNull(binding);
        SignOutBinding signOutBinding = (SignOutBinding) binding;
        IndicatorBinding indicatorBinding = signOutBinding.contentField;
        Intrinsics.checkNotNullExpressionValue(indicatorBinding, "");
        Intrinsics.checkNotNullParameter(signOutForm, "form");
        TextInputEditText textInputEditText = (TextInputEditText) indicatorBinding.guideline;
        Intrinsics.checkNotNullExpressionValue(textInputEditText, "");
        // A content error of 0 means no error, so the field is selected only for a non-zero error
        // value.
        textInputEditText.setSelected(signOutForm.getContentErr() != 0);
        // Every edit from SignOutContentWatcher comes back here as a new form, so the text is
        // written through setTextIfChanged instead of being set on every update.
        ViewUtils.setTextIfChanged(textInputEditText, signOutForm.getContent());
        ErrorStateBinding errorStateBinding = (ErrorStateBinding) indicatorBinding.banner;
        Intrinsics.checkNotNullExpressionValue(errorStateBinding, "");
        ViewUtils.setTextOrHide(errorStateBinding, signOutForm.getContentErr());
        signOutBinding.submitButton.setEnabled(signOutForm.isValid());
    }
}
