/*
 * Passes each event message straight to the fragment's showMessage, exactly as the error collector
 * does, only fed by a different flow.
 */
package estimate.write

import com.zalrinex.garnevan.model.ui.common.MessageUI
import com.zalrinex.garnevan.ui.carer.estimate.write.EstWriteFragment
import kotlinx.coroutines.flow.FlowCollector

/** Shows the view model's events (the add/edit success toasts) on the estimate screen. */
class EventCollector(private val fragment: EstWriteFragment) : FlowCollector<MessageUI> {
    override suspend fun emit(value: MessageUI) {
        fragment.showMessage(value)
    }
}
