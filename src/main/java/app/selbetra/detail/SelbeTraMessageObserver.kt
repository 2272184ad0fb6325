package app.selbetra.detail

import com.zalrinex.garnevan.model.ui.common.MessageUI
import com.zalrinex.garnevan.ui.carer.selbetra.detail.SelbeTraDetailFragment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SelbeTraMessageObserver(
    private val flow: Flow<MessageUI>,
    private val fragment: SelbeTraDetailFragment,
) {
    /**
     * Suspends for as long as the flow runs, so call it from a coroutine tied to the fragment.
     */
    suspend fun observe() {
        flow.collect(MessageCollector(fragment))
    }

    /**
     * Every message emitted is shown on the fragment as it arrives; collection suspends until
     * showMessage returns.
     */
    private class MessageCollector(private val fragment: SelbeTraDetailFragment) : FlowCollector<MessageUI> {
        override suspend fun emit(value: MessageUI) {
            fragment.showMessage(value)
        }
    }

}
