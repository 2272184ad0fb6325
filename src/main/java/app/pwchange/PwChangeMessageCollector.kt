/*
 * Collects the MessageUI flow and hands each value to the fragment through PwChangeMessageEmitter,
 * suspending until the flow ends or is cancelled.
 */
package app.pwchange

import com.zalrinex.garnevan.model.ui.common.MessageUI
import com.zalrinex.garnevan.ui.my.pw.PwChangeFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class PwChangeMessageCollector(
    private val flow: Flow<MessageUI>,
    private val fragment: PwChangeFragment
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        flow.collect(PwChangeMessageEmitter(fragment))
    }
}
