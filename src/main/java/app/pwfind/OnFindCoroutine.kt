/*
 * Sends the Auth state's member number on the action channel, then resets the form to a default
 * PwFindForm.
 */
package app.pwfind

import pwfind.PwFindViewModel
import com.zalrinex.garnevan.model.ui.common.form.PwFindForm
import com.zalrinex.garnevan.model.ui.sign.PwFindState

class OnFindCoroutine(
    private val viewModel: PwFindViewModel,
) {

    suspend operator fun invoke() {
        // Throws ClassCastException unless the state is PwFindState.Auth.
        val memNo = (viewModel.getState() as PwFindState.Auth).memNo
        viewModel.actionChannel.emit(memNo)
        viewModel.form.value = PwFindForm()
    }
}
