package app.selbetra.detail

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.zalrinex.garnevan.ui.carer.selbetra.detail.SelbeTraDetailFragment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Each emission closes the detail screen, optionally asking it to refresh first.
 */
class SelbeTraRefreshObserver(
    private val flow: Flow<Boolean>,
    private val fragment: SelbeTraDetailFragment,
) {
    suspend fun observe() {
        flow.collect(RefreshCollector(fragment))
    }

    private class RefreshCollector(private val fragment: SelbeTraDetailFragment) : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            if (value) {
                fragment.setFragmentResult("REQUEST_REFRESH_CARE_NOTE1", bundleOf())
            }
            // Back is pressed for every emission, true or false; only true also posts the refresh
            // result, which must be set before leaving so the previous screen receives it.
            fragment.requireActivity().onBackPressed()
        }
    }

}
