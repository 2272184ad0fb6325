/*
 * Invoking it collects the message flow into a SelbeTraMessageCollector for the fragment, so each
 * message is shown as it arrives; the call suspends until the flow completes or is cancelled.
 */
package selbetra

import com.zalrinex.garnevan.model.ui.common.MessageUI
import com.zalrinex.garnevan.ui.protector.selbetra.SelbeTraFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/** Collect body of the `observeWhenStarted` block in [SelbeTraFragment]'s `onObserve`. */
internal class SelbeTraObserveCollector(
	private val upstream: Flow<MessageUI>,
	private val fragment: SelbeTraFragment,
) {
	suspend operator fun invoke(scope: CoroutineScope) {
		upstream.collect(SelbeTraMessageCollector(fragment = fragment))
	}
}
