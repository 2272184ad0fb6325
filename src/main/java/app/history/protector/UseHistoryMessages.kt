/*
 * Collects a flow of MessageUI values and passes each one to the fragment's showMessage, one at a
 * time and in order. UseHistoryObserveCoroutine wraps this collection as a suspend function that
 * takes a CoroutineScope, so it can be launched where such a block is expected.
 */
package app.history.protector

import com.zalrinex.garnevan.model.ui.common.MessageUI
import com.zalrinex.garnevan.ui.my.history.protector.UseHistoryFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun observeUseHistoryMessages(
    messages: Flow<MessageUI>,
    fragment: UseHistoryFragment,
) {
    // collect suspends until the flow completes or the calling coroutine is cancelled, so this
    // call does not return while messages can still arrive.
    messages.collect(UseHistoryMessageCollector(fragment))
}

private class UseHistoryMessageCollector(
    private val fragment: UseHistoryFragment,
) : FlowCollector<MessageUI> {
    override suspend fun emit(value: MessageUI) {
        fragment.showMessage(value)
    }
}

/** Shows the view model's messages on the fragment while the calling coroutine runs. */
class UseHistoryObserveCoroutine(
    private val messages: Flow<MessageUI>,
    private val fragment: UseHistoryFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = observeUseHistoryMessages(messages, fragment)
}
