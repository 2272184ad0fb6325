/*
 * Collects UI messages from the flow and hands each one, in order, to the TalveZa fragment's
 * showMessage.
 */
package app.talveza

import com.zalrinex.garnevan.model.ui.common.MessageUI
import com.zalrinex.garnevan.ui.my.TalveZaFragment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ProtectorMessageObserver(
    private val flow: Flow<MessageUI>,
    private val fragment: TalveZaFragment,
) {
    /**
     * Suspends until the flow completes or the calling coroutine is cancelled.
     */
    suspend operator fun invoke() = flow.collect(MessageShowCollector(fragment))

    private class MessageShowCollector(private val fragment: TalveZaFragment) :
        FlowCollector<MessageUI> {
        override suspend fun emit(ui: MessageUI) = fragment.showMessage(ui)
    }
}
