/*
 * Forwards each MessageUI emitted by the given flow to the fragment's showMessage, in emission
 * order. Invoking it suspends the caller until the flow completes or the calling coroutine is
 * cancelled.
 */
package app.estimate.out

import com.zalrinex.garnevan.model.ui.common.MessageUI
import com.zalrinex.garnevan.ui.carer.estimate.out.EstOutFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class EstOutObserveCollector(
    private val flow: Flow<MessageUI>,
    private val fragment: EstOutFragment,
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        flow.collect(object : FlowCollector<MessageUI> {
            override suspend fun emit(value: MessageUI) {
                fragment.showMessage(value)
            }
        })
    }
}
