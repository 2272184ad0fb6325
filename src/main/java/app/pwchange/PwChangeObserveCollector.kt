/*
 * Collects the Boolean done flow into PwChangeDoneCollector, so each value leaves the screen, with
 * a toast only on true.
 */
package app.pwchange

import com.zalrinex.garnevan.ui.my.pw.PwChangeFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class PwChangeObserveCollector(
    private val flow: Flow<Boolean>,
    private val fragment: PwChangeFragment
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        flow.collect(PwChangeDoneCollector(fragment))
    }
}
