/*
 * Collects a flow of MessageUI values and shows each one, in arrival order, through the fragment's
 * showMessage. Invoking it suspends until the flow completes or the calling coroutine is
 * cancelled.
 */
package app.eltabex

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import com.zalrinex.garnevan.model.ui.common.MessageUI
import com.zalrinex.garnevan.ui.protector.estimate.`in`.EstInFragment

class ObserveStartedCoroutine(
    private val flow: Flow<MessageUI>,
    private val fragment: EstInFragment
) {
    suspend operator fun invoke() {
        flow.collect(MessageCollector(fragment))
    }

    private class MessageCollector(private val fragment: EstInFragment) : FlowCollector<MessageUI> {
        override suspend fun emit(value: MessageUI) {
            fragment.showMessage(value)
        }
    }
}
