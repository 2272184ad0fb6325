/*
 * Each MessageUI emitted by the flow is passed in turn to the fragment's showMessage, while
 * invoking this suspends to collect.
 */
package caring2

import com.zalrinex.garnevan.model.ui.common.MessageUI
import com.zalrinex.garnevan.ui.protector.caring.CarIngFragment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CarIngMessageCollector(private val flow: Flow<MessageUI>, private val fragment: CarIngFragment) {

    /**
     * Returns only when the flow completes or the calling coroutine is cancelled.
     */
    suspend operator fun invoke() {
        flow.collect(MessageCollector(fragment))
    }

    class MessageCollector(private val fragment: CarIngFragment) : FlowCollector<MessageUI> {

        override suspend fun emit(value: MessageUI) {
            fragment.showMessage(value)
        }
    }
}
