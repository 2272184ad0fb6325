/*
 * Collects a flow of booleans and, for each value, backs out of the detail screen through the
 * activity's onBackPressed. A true value first sets an empty fragment result under
 * REQUEST_REFRESH_CARE_NOTE1. As in the message observer, invoke ignores its scope and calls
 * observe.
 */
package app.selbetra.detail

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.zalrinex.garnevan.ui.carer.selbetra.detail.SelbeTraDetailFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SelbeTraRefreshObserver(
    private val flow: Flow<Boolean>,
    continuation: Continuation<*>?,
    private val fragment: SelbeTraDetailFragment,
) : suspend (CoroutineScope) -> Unit {
    // The form launchWhenStarted runs (the continuation slot is unused).
    override suspend fun invoke(scope: CoroutineScope) = observe()

    suspend fun observe() {
        flow.collect(RefreshCollector(fragment))
    }

    private class RefreshCollector(private val fragment: SelbeTraDetailFragment) : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            if (value) {
                fragment.setFragmentResult("REQUEST_REFRESH_CARE_NOTE1", bundleOf())
            }
            // Runs for false as well; requireActivity throws if the fragment is detached.
            fragment.requireActivity().onBackPressed()
        }
    }

}
