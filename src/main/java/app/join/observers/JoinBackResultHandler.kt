/*
 * Handles a popup result bundle for the account fragment. On a positive result it resets the phone
 * auth and account parts of the join form and navigates back.
 */
package app.join.observers

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import com.zalrinex.garnevan.model.ui.common.form.AccountForm
import com.zalrinex.garnevan.model.ui.common.form.PhoneAuthForm
import com.zalrinex.garnevan.ui.sign.join.AccountFragment
import kotlin.jvm.internal.FunctionReferenceImpl

internal class JoinBackResultHandler(
    private val receiver: Any
) : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        // The receiver must be an AccountFragment, or this cast throws ClassCastException.
        val fragment = receiver as AccountFragment
        val code = bundle.getString("RESULT_POPUP")
        // Any other or missing RESULT_POPUP value is ignored.
        when (code) {
            "RESULT_POSITIVE" -> {
                fragment.joinViewModel.run {
                    formState.value = currentForm().copy(
                        phoneAuth = PhoneAuthForm(),
                        account = AccountForm()
                    )
                }
                fragment.findNavController().navigateUp()
            }
        }
    }
}
