/*
 * Collects a flow of messages and shows each one through the fragment's showMessage, in the order
 * they arrive. Because the class is a suspend function of a CoroutineScope, an instance can be
 * handed straight to a lifecycle launcher. Its invoke ignores the scope and only calls observe.
 */
package app.selbetra.detail

import com.zalrinex.garnevan.model.ui.common.MessageUI
import com.zalrinex.garnevan.ui.carer.selbetra.detail.SelbeTraDetailFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SelbeTraMessageObserver(
    private val flow: Flow<MessageUI>,
    continuation: Continuation<*>?,
    private val fragment: SelbeTraDetailFragment,
) : suspend (CoroutineScope) -> Unit {
    // The form launchWhenStarted runs (the continuation slot is unused).
    override suspend fun invoke(scope: CoroutineScope) = observe()

    suspend fun observe() {
        flow.collect(MessageCollector(fragment))
    }

    private class MessageCollector(private val fragment: SelbeTraDetailFragment) : FlowCollector<MessageUI> {
        override suspend fun emit(value: MessageUI) {
            fragment.showMessage(value)
        }
    }

}
