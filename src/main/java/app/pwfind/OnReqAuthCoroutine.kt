/*
 * Clears the phone auth number in the form while keeping the other fields, then sets the view
 * model's state to the given request.
 */
package app.pwfind

import pwfind.PwFindViewModel
import com.zalrinex.garnevan.model.ui.common.form.PhoneAuthForm
import com.zalrinex.garnevan.model.ui.common.form.PwFindForm
import com.zalrinex.garnevan.model.ui.sign.PwFindState

class OnReqAuthCoroutine(
    private val viewModel: PwFindViewModel,
    private val request: PwFindState.UnAuth.ReqIng,
) {
    operator fun invoke() {
        viewModel.form.value =
            viewModel.getForm().copy(phoneAuth = viewModel.getForm().phoneAuth.copy(authNo = ""))
        viewModel.state.value = request
    }
}
