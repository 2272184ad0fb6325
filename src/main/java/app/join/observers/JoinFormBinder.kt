package app.join.observers

import app.binding.ErrorStateBinding
import app.binding.FormBinding
import app.binding.PolicyConsentBinding
import app.binding.ProtectorBinding
import app.script.ViewUtils
import com.zalrinex.garnevan.model.ui.common.form.PhoneAuthForm
import com.zalrinex.garnevan.model.ui.common.form.ProtectorProfileForm
import com.google.android.material.textfield.TextInputEditText
import com.zalrinex.garnevan.model.ui.common.form.TermForm

// The join screens' form binders, as in app/ui/form/ViewBindings.kt (still out of the build).

fun bindPhoneAuthForm(binding: FormBinding, form: PhoneAuthForm) {
    ViewUtils.setTextIfChanged(binding.phoneInput, form.phone)
    binding.requestButton.apply {
        // Requesting a code is only possible while the phone number is valid.
        isEnabled = form.isValidPhone()
        setText(form.reqStr)
    }
    ViewUtils.setTextIfChanged(binding.authNoInput, form.authNo)
    binding.confirmButton.isEnabled = form.isValidAuthNo()
}

fun bindTermForm(binding: PolicyConsentBinding, form: TermForm) {
    binding.termsCheck.isSelected = form.checkedTos
    binding.privacyCheck.isSelected = form.checkedPp
}

fun bindProtectorProfileForm(binding: ProtectorBinding, form: ProtectorProfileForm) {
    (binding.nameInput as TextInputEditText).run {
        isSelected = form.nameErr != 0
        ViewUtils.setTextIfChanged(this, form.name)
    }
    ViewUtils.setTextOrHide(binding.errorState as ErrorStateBinding, form.nameErr)
}
