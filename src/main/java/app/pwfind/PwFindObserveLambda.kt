/*
 * Forwards every MessageUI emitted by the source flow to the fragment's showMessage, one at a time
 * in emission order, for as long as invoke keeps collecting.
 */
package app.pwfind

import com.zalrinex.garnevan.model.ui.common.MessageUI
import com.zalrinex.garnevan.ui.sign.pwfind.PwFindFragment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PwFindObserveLambda(private val source: Flow<MessageUI>,
    private val fragment: PwFindFragment
) {
    suspend operator fun invoke() {
        source.collect(PwFindMessageCollector(fragment))
    }

    internal class PwFindMessageCollector(
        private val fragment: PwFindFragment
    ) : FlowCollector<MessageUI> {
        override suspend fun emit(`value`: MessageUI) {
            fragment.showMessage(`value`)
        }
    }
}
