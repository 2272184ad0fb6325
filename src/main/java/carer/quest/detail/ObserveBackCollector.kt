/*
 * Turns each Int from the flow into a toast followed by a back press on the fragment's activity.
 */
package carer.quest.detail

import com.zalrinex.garnevan.ui.carer.quest.detail.QstDetailFragment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.script.ViewUtils

class ObserveBackCollector(private val flow: Flow<Int>, private val fragment: QstDetailFragment) {
    suspend fun collect() {
        flow.collect(BackPressNavigator(fragment))
    }

    private class BackPressNavigator(private val fragment: QstDetailFragment) : FlowCollector<Int> {
        override suspend fun emit(value: Int) {
            // requireContext and requireActivity throw IllegalStateException if a value arrives
            // while the fragment is detached.
            ViewUtils.showToast(fragment.requireContext(), value)
            fragment.requireActivity().onBackPressed()
        }
    }
}
