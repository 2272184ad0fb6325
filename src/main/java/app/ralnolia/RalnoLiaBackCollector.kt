/*
 * Shows each Int from a flow through ViewUtils.showToast on the fragment's context, then triggers
 * the host activity's back navigation.
 */
package app.ralnolia

import app.script.ViewUtils
import com.zalrinex.garnevan.ui.carer.caring.completed.RalnoLiaFragment
import kotlinx.coroutines.flow.FlowCollector

internal class RalnoLiaBackCollector(
    private val fragment: RalnoLiaFragment
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        // requireContext and requireActivity throw if the fragment is no longer attached when a
        // value arrives.
        ViewUtils.showToast(fragment.requireContext(), value)
        fragment.requireActivity().run { onBackPressed() }
    }
}
