/*
 * Shows each MessageUI from the flow through the fragment's showMessage, one value at a time,
 * until the flow ends.
 */
package app.protector.request

import com.zalrinex.garnevan.model.ui.common.MessageUI
import com.zalrinex.garnevan.ui.protector.quest.request.RequestFragment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RequestMessageObserveCoroutine(
    private val flow: Flow<MessageUI>,
    private val fragment: RequestFragment
) {
    suspend fun invoke() {
        flow.collect(RequestMessageEmitter(fragment = fragment))
    }

    class RequestMessageEmitter(private val fragment: RequestFragment) : FlowCollector<MessageUI> {
        override suspend fun emit(value: MessageUI) {
            // This runs inside the collecting coroutine, so the next message waits until
            // showMessage returns.
            fragment.showMessage(value)
        }

    }

}
