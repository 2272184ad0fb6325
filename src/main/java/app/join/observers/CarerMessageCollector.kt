/*
 * Forwards each MessageUI emitted by the given flow to the fragment's showMessage, one at a time
 * in emission order.
 */
package app.join.observers

import com.zalrinex.garnevan.model.ui.common.MessageUI
import com.zalrinex.garnevan.ui.sign.join.IxteVexFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CarerMessageCollector(
    private val flow: Flow<MessageUI>,
    private val fragment: IxteVexFragment,
) : suspend (CoroutineScope) -> Unit {
    /** The launchWhenStarted form: the middle argument is unused. */
    constructor(flow: Flow<MessageUI>, unused: Any?, fragment: IxteVexFragment) : this(flow, fragment)

    /**
     * The scope is ignored; collection runs in the calling coroutine and suspends it until the
     * flow completes or is cancelled.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        collect()
    }

    /**
     * Each call builds a fresh handler and starts a new collection of the flow.
     */
    suspend fun collect() = flow.collect(CarerMessageHandler(fragment))

    class CarerMessageHandler(
        private val fragment: IxteVexFragment,
    ) : FlowCollector<MessageUI> {
        override suspend fun emit(value: MessageUI) {
            fragment.showMessage(value)
        }
    }
}
