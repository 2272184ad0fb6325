/*
 * On each unit emitted by the source flow, shows the password-change toast and navigates up.
 * invoke suspends for as long as the flow keeps being collected.
 */
package app.pwfind

import app.script.ViewUtils
import com.zalrinex.garnevan.R
import com.zalrinex.garnevan.ui.sign.pwfind.ChangeFragment
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ChangeObserveLambda(private val source: Flow<Unit>,
    private val fragment: ChangeFragment
) {
    suspend operator fun invoke() {
        source.collect(ChangeDoneCollector(fragment))
    }

    internal class ChangeDoneCollector(private val fragment: ChangeFragment) : FlowCollector<Unit> {
        override suspend fun emit(`value`: Unit) {
            ViewUtils.showToast(fragment.requireContext(), R.string.msg_pw_change)
            // Uses the grandparent fragment's nav controller. requireParentFragment throws if
            // either parent is missing.
            fragment.requireParentFragment().requireParentFragment().findNavController().navigateUp()
        }
    }
}
