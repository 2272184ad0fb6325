/*
 * Shows a popup with the phone-authentication-complete message each time the Unit flow emits.
 * Invoking the collector suspends until the flow completes.
 */
package app.sign.handlers

import com.zalrinex.garnevan.R
import com.zalrinex.garnevan.ui.sign.idfind.FindFragment
import app.ui.viewer.ChoiceDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PhoneAuthCompleteCollector(
    private val flow: Flow<Unit>,
    private val fragment: FindFragment,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        flow.collect(PhoneAuthCompletePopup(fragment))
    }

    private class PhoneAuthCompletePopup(
        private val fragment: FindFragment,
    ) : FlowCollector<Unit> {
        override suspend fun emit(value: Unit) {
            // The dialog is built with negativeVisible and cancelOutside set to false and shown
            // through the parent fragment manager. Each emission creates a new instance; the
            // shared tag "PopupDialog" does not stop a second one from being shown.
            ChoiceDialog
                .newInstance(
                    body1 = fragment.getString(R.string.msg_phone_auth_complete),
                    negativeVisible = false,
                    cancelOutside = false,
                )
                .show(fragment.parentFragmentManager, "PopupDialog")
        }
    }
}
