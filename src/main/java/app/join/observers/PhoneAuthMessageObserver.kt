/*
 * Collects message values and shows each one on the phone auth fragment through showMessage, one
 * at a time in emission order. observe suspends until the flow ends or its coroutine is cancelled.
 */
package app.join.observers

import com.zalrinex.garnevan.model.ui.common.MessageUI
import com.zalrinex.garnevan.ui.sign.join.PhoneAuthFragment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PhoneAuthMessageObserver(
    private val errorFlow: Flow<MessageUI>,
    private val fragment: PhoneAuthFragment
) {

    private class MessageCollector(
        private val fragment: PhoneAuthFragment
    ) : FlowCollector<MessageUI> {
        override suspend fun emit(value: MessageUI) {
            fragment.showMessage(value)
        }
    }

    suspend fun observe() {
        errorFlow.collect(
            MessageCollector(fragment)
        )
    }

}
