/*
 * Collects a flow of UI messages, logging each one and handing it to the fragment to show. invoke
 * suspends until the flow ends, and MessageErrorLogger does the work for each message.
 */
package app.search.detail

import com.zalrinex.garnevan.model.ui.common.MessageUI
import com.zalrinex.garnevan.ui.protector.search.detail.SearchDetailFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import logging.Logger

class ObserveErrorsWhenStarted(
    private val flow: Flow<MessageUI>,
    private val fragment: SearchDetailFragment,
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        flow
            .collect(MessageErrorLogger(fragment))
    }

    class MessageErrorLogger(private val fragment: SearchDetailFragment) : FlowCollector<MessageUI> {
        override suspend fun emit(value: MessageUI) {
            Logger.log("searchViewModel error.observeWhenStarted  -> ${value}")
            // The log line comes first, so each message is recorded even if showing it throws.
            fragment.showMessage(value)
        }
    }
}
