/*
 * Adapts the password-change fragment into a FlowCollector, so each collected MessageUI is shown
 * through the fragment's showMessage.
 */
package app.pwchange

import com.zalrinex.garnevan.model.ui.common.MessageUI
import com.zalrinex.garnevan.ui.my.pw.PwChangeFragment
import kotlinx.coroutines.flow.FlowCollector

class PwChangeMessageEmitter(
    private val fragment: PwChangeFragment
) : FlowCollector<MessageUI> {

    override suspend fun emit(value: MessageUI) { fragment.showMessage(value) }

}
