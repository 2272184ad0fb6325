/*
 * Handles a popup result on the phone auth screen; only a result equal to "RESULT_POSITIVE"
 * changes the form or the back stack.
 */
package app.join.observers

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import com.zalrinex.garnevan.model.ui.common.form.PhoneAuthForm
import com.zalrinex.garnevan.ui.sign.join.PhoneAuthFragment
import app.util2.IntentFactory

class PhoneAuthResultHandler(
    private val fragment: PhoneAuthFragment,
) : (Bundle) -> Unit {
    override fun invoke(result: Bundle) {
        // On a confirmed "back", the entered phone auth is reset before leaving
        if (IntentFactory.getResultPopup(result) == "RESULT_POSITIVE") {
            // memType is cleared and phoneAuth is replaced by a fresh PhoneAuthForm, while the
            // other fields of the current form are kept.
            fragment.joinViewModel.currentForm().apply {
                fragment.joinViewModel.formState.value =
                    copy(
                        memType = null,
                        phoneAuth = PhoneAuthForm()
                    )
            }

            // Any other popup result, including null, skips both the reset and this navigation.
            fragment.findNavController().navigateUp()
        }
    }
}
