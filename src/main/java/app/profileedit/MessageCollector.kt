/*
 * Hands each message collected from a flow to the profile edit fragment's showMessage, one at a
 * time.
 */
package app.profileedit

import com.zalrinex.garnevan.model.ui.common.MessageUI
import com.zalrinex.garnevan.ui.my.profile.protector.ProfileEditFragment
import kotlinx.coroutines.flow.FlowCollector

internal class MessageCollector(
    private val fragment : ProfileEditFragment,
): FlowCollector<MessageUI> {

    /**
     * Called in emission order by the collecting coroutine.
     */
    override suspend fun emit(value: MessageUI) { fragment.showMessage(value) }
}
