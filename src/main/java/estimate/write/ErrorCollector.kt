/*
 * Forwards every message the estimate screen's error flow emits to the fragment's showMessage, one
 * at a time as they arrive.
 */
package estimate.write

import com.zalrinex.garnevan.model.ui.common.MessageUI
import com.zalrinex.garnevan.ui.carer.estimate.write.EstWriteFragment
import kotlinx.coroutines.flow.FlowCollector

/** Shows each load or send error of the estimate screen. */
class ErrorCollector(private val fragment: EstWriteFragment) : FlowCollector<MessageUI> {
    override suspend fun emit(value: MessageUI) {
        fragment.showMessage(value)
    }
}
