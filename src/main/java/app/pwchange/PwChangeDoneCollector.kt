package app.pwchange

import com.zalrinex.garnevan.R
import com.zalrinex.garnevan.ui.my.pw.PwChangeFragment
import kotlinx.coroutines.flow.FlowCollector
import app.script.ViewUtils

class PwChangeDoneCollector(
    private val fragment: PwChangeFragment
) : FlowCollector<Boolean> {

    // Shows the success toast only on true, but always leaves the screen
    override suspend fun emit(value: Boolean) {
        // The toast shows only on true, but the fragment leaves the screen on every value.
        with(fragment) {
            if (value) ViewUtils.showToast(requireContext(), R.string.msg_pw_change)
            requireActivity().onBackPressed()
        }
    }

}
