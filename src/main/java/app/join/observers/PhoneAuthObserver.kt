/*
 * Writes each emitted PhoneAuthForm into the phoneAuth field of a copy of the join view model's
 * current form and publishes it to formState.
 */
package app.join.observers

import androidx.lifecycle.Observer
import com.zalrinex.garnevan.model.ui.common.form.PhoneAuthForm
import com.zalrinex.garnevan.ui.sign.join.PhoneAuthFragment

class PhoneAuthObserver(
    private val fragment: PhoneAuthFragment,
) : Observer<PhoneAuthForm> {
    override fun onChanged(value: PhoneAuthForm) {
        fragment.joinViewModel.currentForm().apply {
            // All fields other than phoneAuth are carried over from the form read just above.
            fragment.joinViewModel.formState.value = copy(phoneAuth = value)
        }
    }
}
