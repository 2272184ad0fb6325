/*
 * Passes each MessageUI from the flow to the fragment's showMessage, in the order the flow emits
 * them.
 */
package caring

import com.zalrinex.garnevan.model.ui.common.MessageUI
import com.zalrinex.garnevan.ui.carer.caring.CarIngFragment
import kotlinx.coroutines.flow.FlowCollector

class MessageCollector(private val fragment: CarIngFragment) :
    FlowCollector<MessageUI> {

    override suspend fun emit(value: MessageUI) {
        fragment.showMessage(value)
    }

}
