/*
 * Clears the entered authentication number, then sets the view model's state to the given
 * requesting state.
 */
package app.phone.change

import com.zalrinex.garnevan.model.ui.common.form.PhoneAuthForm
import com.zalrinex.garnevan.model.ui.my.phone.PhoneChangeState

inline fun reqAuthState(
    viewModel: PhoneChangeViewModel,
    reqIng: PhoneChangeState.ReqIng,
) {
    // Throws if authForm holds null, because of the non-null assertion.
    viewModel.authForm.value = viewModel.authForm.value!!.copy(authNo = "")
    viewModel.state.value = reqIng
}
