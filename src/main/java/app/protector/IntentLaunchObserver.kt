/*
 * Launches an activity for each Int the flow emits: the private collector rereads the "memKey"
 * extra from the activity's intent on every value and passes it with the value to
 * IntentFactory.payIntent.
 */
package app.protector

import android.content.Intent
import app.util2.IntentFactory
import com.zalrinex.garnevan.model.ui.common.member.MemKey
import com.zalrinex.garnevan.ui.protector.ProtectorActivity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// ─────────────────────────────────────────────────────────────────
// Intent 启动观察器：收集 intentFlow → 构建并启动对应 Intent
// ─────────────────────────────────────────────────────────────────
class IntentLaunchObserver(
    private val flow: Flow<Int>,
    private val activity: ProtectorActivity
) {
    suspend fun observe() {
        flow.collect(IntentLauncher(activity))
    }

    private class IntentLauncher(
        private val activity: ProtectorActivity
    ) : FlowCollector<Int> {

        override suspend fun emit(value: Int) {
            // A null intent or a missing extra makes the !! throw, which ends observe's
            // collection.
            val memKey = activity.intent?.getParcelableExtra<MemKey>("memKey")!!
            val intent: Intent = IntentFactory.payIntent(activity, memKey, value)
            activity.startActivity(intent)
        }
    }
}
