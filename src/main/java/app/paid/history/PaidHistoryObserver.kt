/*
 * Passes every MessageUI from the flow to the fragment's showMessage, one at a time and in order,
 * as a suspend function that a caller launches.
 */
package app.paid.history

import com.zalrinex.garnevan.model.ui.common.MessageUI
import com.zalrinex.garnevan.ui.my.paid.history.PaidHistoryFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PaidHistoryObserver(
    val flow: Flow<MessageUI>,
    val fragment: PaidHistoryFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends until the flow completes or the calling coroutine is cancelled.
        flow.collect(PaidHistoryCollector(fragment))
    }

    class PaidHistoryCollector(
        val fragment: PaidHistoryFragment
    ) : FlowCollector<MessageUI> {
        override suspend fun emit(value: MessageUI) {
            fragment.showMessage(value)
        }
    }
}
