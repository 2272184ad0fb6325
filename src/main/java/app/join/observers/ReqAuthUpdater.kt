/*
 * Begins a phone-auth request by clearing the form's verified phone, then switching the state to
 * the given ReqIng.
 */
package app.join.observers

import com.zalrinex.garnevan.model.ui.sign.PhoneAuthState

class ReqAuthUpdater(private val viewModel: PhoneAuthViewModel, private val reqState: PhoneAuthState.ReqIng) {

    fun update() {
        viewModel.form.value = viewModel.currentForm().copy(authPhone = null)
        viewModel.authState.value = reqState
    }
}
