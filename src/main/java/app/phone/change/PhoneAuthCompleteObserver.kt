/*
 * Shows a popup dialog with the phone-auth-complete message each time the flow emits a
 * PhoneChangeState.Success. The dialog is attached to the fragment's child fragment manager, and
 * the Success value's contents are never read.
 */
package app.phone.change

import app.ui.viewer.ChoiceDialog
import com.zalrinex.garnevan.R
import com.zalrinex.garnevan.model.ui.my.phone.PhoneChangeState
import com.zalrinex.garnevan.ui.my.phone.PhoneChangeFragment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PhoneAuthCompleteObserver(
  private val flow: Flow<PhoneChangeState.Success>,
  private val fragment: PhoneChangeFragment
) {
  suspend fun invokeSuspend() {
    flow.collect(AuthCompleteEmitter(fragment))
  }

  class AuthCompleteEmitter(
    private val fragment: PhoneChangeFragment
  ) : FlowCollector<PhoneChangeState.Success> {
    override suspend fun emit(`value`: PhoneChangeState.Success) {
      val it = `value`
      // Each emission builds and shows a new dialog under the tag PopupDialog, so repeated
      // successes produce repeated dialogs.
      ChoiceDialog.PopupDialogCompanion.newInstance(body1 =
          fragment.getString(R.string.msg_phone_auth_complete)).show(fragment.childFragmentManager, "PopupDialog")
    }
  }
}
