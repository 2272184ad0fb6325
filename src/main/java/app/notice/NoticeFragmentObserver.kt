package app.notice

import com.zalrinex.garnevan.model.ui.common.MessageUI
import com.zalrinex.garnevan.ui.my.notice.NoticeFragment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NoticeFragmentObserver(
    private val source: Flow<MessageUI>,
    private val fragment: NoticeFragment
) {
    suspend fun observe() {
        // Suspends until the source completes or the calling coroutine is cancelled; each message
        // goes to the fragment in emission order.
        source.collect(MessageCollector(fragment))
    }

    private class MessageCollector(
        private val fragment: NoticeFragment
    ) : FlowCollector<MessageUI> {
        override suspend fun emit(value: MessageUI) {
            fragment.showMessage(value)
        }
    }
}
