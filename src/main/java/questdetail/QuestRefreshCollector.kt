/*
 * Reacts to each Int from the flow by showing it as a toast, posting an empty refresh request as a
 * fragment result, and navigating up from the quest detail screen.
 */
package questdetail

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import com.zalrinex.garnevan.ui.protector.quest.detail.QstDetailFragment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.script.ViewUtils

class QuestRefreshCollector(
    private val flow: Flow<Int>,
    private val fragment: QstDetailFragment
) {
    suspend fun collect() {
        flow.collect(RefreshSignalCollector(fragment))
    }

    private class RefreshSignalCollector(
        private val fragment: QstDetailFragment
    ) : FlowCollector<Int> {
        override suspend fun emit(value: Int) {
            // The toast is skipped when the fragment has no context, yet the result and navigation
            // below still run.
            fragment.context?.let { ViewUtils.showToast(it, value) }

            // Ask for a quest refresh, then leave this screen
            fragment.setFragmentResult(
                "REQUEST_REFRESH_QUEST",
                bundleOf()
            )


            fragment.findNavController().navigateUp()
        }
    }
}
