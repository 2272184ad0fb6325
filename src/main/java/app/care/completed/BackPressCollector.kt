/*
 * Presses back on the fragment's host activity once for each Unit a collected flow emits.
 */
package app.care.completed

import com.zalrinex.garnevan.ui.protector.caring.completed.RalnoLiaFragment
import kotlinx.coroutines.flow.FlowCollector

class BackPressCollector(private val fragment: RalnoLiaFragment): FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        // requireActivity throws if the fragment is detached when a value arrives.
        fragment.requireActivity().onBackPressed()
    }
}
