/*
 * Writes form state onto views and never reads it back, so each function can run again on every
 * form change. The protector name input and its error view follow the name and nameErr pair. The
 * phone verification form's two inputs are written through ViewUtils.setTextIfChanged, and its two
 * buttons are enabled from the form's own validity checks. The two consent checks mirror the
 * form's flags through isSelected.
 */
@file:JvmName("ViewBindingsKt")
@file:JvmMultifileClass

package app.ui.form

import android.view.View
import android.view.ViewGroup
import app.binding.ErrorStateBinding
import app.binding.FormBinding
import app.binding.PolicyConsentBinding
import app.binding.ProfileFormBinding
import app.binding.ProtectorBinding
import app.script.ViewUtils
import com.zalrinex.garnevan.R
import com.zalrinex.garnevan.model.ui.common.form.IxteVexForm
import com.zalrinex.garnevan.model.ui.common.form.PhoneAuthForm
import com.zalrinex.garnevan.model.ui.common.form.ProtectorProfileForm
import com.zalrinex.garnevan.model.ui.common.form.TermForm
import com.zalrinex.garnevan.model.ui.common.member.Gender
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textfield.TextInputEditText
import java.util.ArrayList
import java.util.HashSet
import java.util.regex.Pattern

fun bindProtectorProfileForm(binding: ProtectorBinding, form: ProtectorProfileForm) {
    (binding.nameInput as TextInputEditText).run {
        // Selection stands in for the error look: any nonzero nameErr selects the input, and 0
        // clears it.
        isSelected = form.nameErr != 0
        ViewUtils.setTextIfChanged(this, form.name)
    }

    (binding.errorState as ErrorStateBinding).let { err ->
        ViewUtils.setTextOrHide(err, form.nameErr)
    }
}



fun bindPhoneAuthForm(binding: FormBinding, form: PhoneAuthForm) {
    binding.phoneInput.let { input ->
        ViewUtils.setTextIfChanged(input, form.phone)
    }

    binding.requestButton.apply {
        // Requesting a code is only possible while the phone number is valid.
        isEnabled = form.isValidPhone()
        // The label is the form's reqStr, passed as-is to setText.
        setText(form.reqStr)
    }

    binding.authNoInput.let { input->
        ViewUtils.setTextIfChanged(input, form.authNo)
    }

    binding.confirmButton.apply {
        // Confirming is only possible while the code entered is valid.
        isEnabled = form.isValidAuthNo()
    }
}

fun bindTermForm(binding: PolicyConsentBinding, form: TermForm) {
    binding.termsCheck.apply{
        // termsCheck mirrors checkedTos, and privacyCheck below mirrors checkedPp in the same way.
        isSelected = form.checkedTos
    }

    binding.privacyCheck.apply{
        isSelected = form.checkedPp
    }
}
