/*
 * Renders a PwFindForm onto the find screen. The id field gets a selected state and text from the
 * form, and the error view shows the id error or is hidden. The phone-auth part is bound through
 * bindPhoneAuthForm, and the submit button is enabled only while isValidFind holds.
 */
package app.pwfind;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import app.base.BaseFragment;
import app.binding.ErrorStateBinding;
import binding.FindBinding;
import app.binding.FormBinding;
import com.zalrinex.garnevan.model.ui.common.form.PwFindForm;
import com.zalrinex.garnevan.ui.sign.pwfind.FindFragment;
import com.google.android.material.textfield.TextInputEditText;

import app.ui.form.ViewBindingsKt;
import kotlin.jvm.internal.Intrinsics;
import app.script.ViewUtils;
import androidx.viewbinding.ViewBinding;

public final class FindFormObserver implements Observer {

	public final FindFragment fragment;

	@Override
	public final void onChanged(Object pwFindForm) {
		PwFindForm form = (PwFindForm) pwFindForm;
		BaseFragment<?> findFragment = fragment;
		ViewBinding binding = findFragment.getMBinding();

		// Throws a NullPointerException if the fragment has no binding, such as when a value
		// arrives after the view is gone.
		Intrinsics.checkNotNull(binding);

		FindBinding findFragmentBinding = (FindBinding) binding;

		TextInputEditText editId = findFragmentBinding.id;

		Intrinsics.checkNotNullExpressionValue(editId, "");
		// The selected state follows the id error, so the field's look changes when an error is
		// present.
		ViewUtils.setSelectedState(editId, form.getIdErr());
		// Text is written only when it differs from the current content, which leaves the field
		// untouched when the form echoes back what was just typed.
		ViewUtils.setTextIfChanged(editId, form.getId());

		ErrorStateBinding errId = findFragmentBinding.error;

		Intrinsics.checkNotNullExpressionValue(errId, "");
		ViewUtils.setTextOrHide(errId, form.getIdErr());

		FormBinding phoneAuth = findFragmentBinding.form;

		Intrinsics.checkNotNullExpressionValue(phoneAuth, "");
		ViewBindingsKt.bindPhoneAuthForm(phoneAuth, form.getPhoneAuth());

		findFragmentBinding.button.setEnabled(form.isValidFind());
	}

	public FindFormObserver(@NonNull FindFragment fragment) {
		this.fragment = fragment;
	}
}
