/*
 * Collects successful phone auth states and, for each one, shows a choice dialog with the
 * completion message in the fragment's child fragment manager. observe suspends until the flow
 * ends or its coroutine is cancelled.
 */
package app.join.observers

import com.zalrinex.garnevan.R
import com.zalrinex.garnevan.model.ui.sign.PhoneAuthState
import com.zalrinex.garnevan.ui.sign.join.PhoneAuthFragment
import app.ui.viewer.ChoiceDialog
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PhoneAuthStateObserver(
    private val flow: Flow<PhoneAuthState.Success>,
    private val fragment: PhoneAuthFragment
) {

    private class AuthSuccessDialogCollector(
        private val fragment: PhoneAuthFragment
    ) : FlowCollector<PhoneAuthState.Success> {

        override suspend fun emit(value: PhoneAuthState.Success) {
            // A new dialog instance is created for every emission, and each one is shown under the
            // tag PopupDialog.
            ChoiceDialog.newInstance(
                body1 = fragment.getString(R.string.msg_phone_auth_complete)
            ).show(fragment.childFragmentManager, "PopupDialog")
        }

    }

    suspend fun observe() {
        flow.collect(
            AuthSuccessDialogCollector(fragment)
        )
    }
}
