/*
 * Connects view-model output to a NoticeFragment. A suspending function object collects a
 * MessageUI flow and shows each message on the fragment. Two LiveData observers push notice lists
 * into the fragment's adapter and switch its loading dialog on or off.
 */
package app.notice

import com.zalrinex.garnevan.model.ui.common.MessageUI
import com.zalrinex.garnevan.ui.my.notice.NoticeFragment
import androidx.lifecycle.Observer
import com.zalrinex.garnevan.model.ui.my.notice.NoticeItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NoticeFragmentObserver(
    private val source: Flow<MessageUI>,
    private val fragment: NoticeFragment
) : suspend (CoroutineScope) -> Unit {
    /**
     * Implementing suspend (CoroutineScope) -> Unit lets this object be passed wherever such a
     * block is expected.
     */
    override suspend fun invoke(scope: CoroutineScope) = observe()

    suspend fun observe() {
        // Suspends for as long as the source keeps emitting, showing the messages in arrival
        // order.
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

/** Puts each new notice page list into the fragment's adapter. */
class NoticeStateObserver(private val fragment: NoticeFragment) : Observer<List<NoticeItem>> {
    override fun onChanged(value: List<NoticeItem>) {
        fragment.getFaqAdapter().submitList(value)
    }
}

/** Shows or hides the fragment's loading dialog from the view model's loading state. */
class NoticeErrorObserver(private val fragment: NoticeFragment) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        fragment.loadingDialog.setLoadingVisible(value)
    }
}
