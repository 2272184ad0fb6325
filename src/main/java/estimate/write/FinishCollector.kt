/*
 * Runs once per emission of the finish flow. The empty result is set before popping, because only
 * the key matters, and the request detail's listener receives it when that screen is on screen
 * again.
 */
package estimate.write

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import com.zalrinex.garnevan.ui.carer.estimate.write.EstWriteFragment
import kotlinx.coroutines.flow.FlowCollector

/**
 * The estimate was sent: tells the request detail (REQUEST_UPDATE_EST, which reloads it) and goes
 * back to it.
 */
class FinishCollector(private val fragment: EstWriteFragment) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        fragment.setFragmentResult("REQUEST_UPDATE_EST", bundleOf())
        fragment.findNavController().popBackStack()
    }
}
