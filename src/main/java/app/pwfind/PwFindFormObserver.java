/*
 * Renders the new-password part of a PwFindForm on the change screen. Each of the two password
 * fields gets a selected state from its own error and has its text written only when it differs.
 * Its error view is given the error text or hidden. The change button is enabled only while
 * isValidChange holds.
 */
package app.pwfind;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import app.base.BaseFragment;
import binding.ChangeBinding;
import app.binding.ErrorStateBinding;
import app.binding.NewPasswordBinding;
import com.zalrinex.garnevan.model.ui.common.form.NewPwForm;
import com.zalrinex.garnevan.model.ui.common.form.PwFindForm;
import com.zalrinex.garnevan.ui.sign.pwfind.ChangeFragment;
import com.google.android.material.textfield.TextInputEditText;

import kotlin.jvm.internal.Intrinsics;
import app.script.ViewUtils;
import androidx.viewbinding.ViewBinding;

public final class PwFindFormObserver implements Observer {

	public final ChangeFragment fragment;

	@Override
	public final void onChanged(Object pwFindForm) {
		PwFindForm form = (PwFindForm) pwFindForm;
		BaseFragment<?> changeFragment = fragment;
		ViewBinding binding = changeFragment.getMBinding();

		// Throws a NullPointerException if the fragment's binding is gone when a value arrives.
		Intrinsics.checkNotNull(binding);

		ChangeBinding changeFragmentBinding = (ChangeBinding) binding;
		NewPasswordBinding newPassword = changeFragmentBinding.form;

		Intrinsics.checkNotNullExpressionValue(newPassword, "");

		NewPwForm newPwForm = form.getNewPw();

		// Throws if the form carries no new-password part, before any view is touched.
		Intrinsics.checkNotNullParameter(newPwForm, "form");

		TextInputEditText editNewPw = newPassword.editNewPw;

		Intrinsics.checkNotNullExpressionValue(editNewPw, "");
		// The new-password field is marked selected while its error is set.
		ViewUtils.setSelectedState(editNewPw, newPwForm.getNewPwErr());
		ViewUtils.setTextIfChanged(editNewPw, newPwForm.getNewPw());

		ErrorStateBinding errNewPw = newPassword.errNewPw;

		Intrinsics.checkNotNullExpressionValue(errNewPw, "");
		ViewUtils.setTextOrHide(errNewPw, newPwForm.getNewPwErr());

		TextInputEditText editNewPwConfirm = newPassword.editNewPwConfirm;

		Intrinsics.checkNotNullExpressionValue(editNewPwConfirm, "");
		// The confirm field uses the confirm error, so a mismatch can show here while the first
		// field stays unmarked.
		ViewUtils.setSelectedState(editNewPwConfirm, newPwForm.getConfirmPwErr());
		ViewUtils.setTextIfChanged(editNewPwConfirm, newPwForm.getConfirmPw());

		ErrorStateBinding errNewPwConfirm = newPassword.errNewPwConfirm;

		Intrinsics.checkNotNullExpressionValue(errNewPwConfirm, "");
		ViewUtils.setTextOrHide(errNewPwConfirm, newPwForm.getConfirmPwErr());

		// Validity comes from the whole form, not only the new-password part shown above.
		changeFragmentBinding.button.setEnabled(form.isValidChange());
	}

	public PwFindFormObserver(@NonNull ChangeFragment fragment) {
		this.fragment = fragment;
	}
}
