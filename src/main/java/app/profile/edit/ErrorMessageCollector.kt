/*
 * Collects messages from a flow and shows each one through the fragment's showMessage. launch
 * suspends for as long as the collection runs.
 */
package app.profile.edit

import com.zalrinex.garnevan.model.ui.common.MessageUI
import com.zalrinex.garnevan.ui.my.profile.carer.ProfileEditFragment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ErrorMessageCollector(
    private val messageFlow: Flow<MessageUI>,
    private val fragment: ProfileEditFragment
) {
    suspend fun launch() {
        messageFlow.collect(ErrorMessageShower(fragment))
    }

    private class ErrorMessageShower(
        private val fragment: ProfileEditFragment
    ) : FlowCollector<MessageUI> {
        override suspend fun emit(value: MessageUI) {
            fragment.showMessage(value)
        }
    }
}
