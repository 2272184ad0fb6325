/*
 * Hands each emitted message to the fragment's showMessage, one at a time as the flow delivers
 * them, without filtering.
 */
package selbetra

import com.zalrinex.garnevan.model.ui.common.MessageUI
import com.zalrinex.garnevan.ui.protector.selbetra.SelbeTraFragment
import kotlinx.coroutines.flow.FlowCollector

/** `emit` body for [SelbeTraObserveCollector]. */
internal class SelbeTraMessageCollector(
	private val fragment: SelbeTraFragment,
) : FlowCollector<MessageUI> {
	override suspend fun emit(value: MessageUI) {
		fragment.showMessage(value)
	}
}
