package app.history

import com.zalrinex.garnevan.model.ui.common.MessageUI
import com.zalrinex.garnevan.ui.my.history.carer.HistoryFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards every message from the flow to the fragment; collection lasts until the flow completes
 * or the calling coroutine is cancelled.
 */
class HistoryObserveCoroutine(
    private val flow: Flow<MessageUI>,
    private val fragment: HistoryFragment,
) {
    class HistoryMessageCollector(
        private val fragment: HistoryFragment,
    ) : FlowCollector<MessageUI> {
        override suspend fun emit(value: MessageUI) {
            fragment.showMessage(value)
        }
    }

    /**
     * Declared as an extension on CoroutineScope, so it can only be invoked from inside a scope.
     */
    suspend operator fun CoroutineScope.invoke() {
        flow.collect(HistoryMessageCollector(fragment))
    }
}
