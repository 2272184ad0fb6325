/*
 * Relays each Unit signal from a flow as an app-local broadcast with action LOCAL_BCAST_BADGE,
 * which any receiver registered with LocalBroadcastManager for that action can react to. invoke
 * suspends until the flow ends.
 */
package app.bell

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.zalrinex.garnevan.ui.bell.BellFragment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ObserveBadgeStart(private val flow: Flow<Unit>, private val fragment: BellFragment) {
    suspend operator fun invoke() {
        flow.collect(BadgeBroadcastCollector(fragment))
    }

    class BadgeBroadcastCollector(private val fragment: BellFragment) : FlowCollector<Unit> {
        override suspend fun emit(value: Unit) {
            // The context is taken from the fragment on each signal, so the fragment must be
            // attached whenever a signal arrives.
            LocalBroadcastManager.getInstance(fragment.requireContext())
                .sendBroadcast(Intent().apply { action = "LOCAL_BCAST_BADGE" })
        }
    }
}
