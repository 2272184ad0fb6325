/*
 * Collects a flow of MessageUI values and passes each one, in emission order, to the fragment's
 * showMessage, running until the flow completes or the caller is cancelled.
 */
package app.history

import com.zalrinex.garnevan.model.ui.common.MessageUI
import com.zalrinex.garnevan.ui.my.history.carer.HistoryFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Because it is a suspend function of CoroutineScope, an instance can be passed directly wherever
 * such a launch block is expected.
 */
class HistoryObserveCoroutine(
    private val flow: Flow<MessageUI>,
    private val fragment: HistoryFragment,
) : suspend (CoroutineScope) -> Unit {
    /** The fragment's form, with the unused continuation slot in the middle. */
    constructor(flow: Flow<MessageUI>, continuation: Continuation<*>?, fragment: HistoryFragment) : this(flow, fragment)

    class HistoryMessageCollector(
        private val fragment: HistoryFragment,
    ) : FlowCollector<MessageUI> {
        override suspend fun emit(value: MessageUI) {
            fragment.showMessage(value)
        }
    }

    override suspend fun invoke(scope: CoroutineScope) {
        flow.collect(HistoryMessageCollector(fragment))
    }
}
