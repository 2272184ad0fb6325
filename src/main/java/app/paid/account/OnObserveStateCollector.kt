/*
 * Collects successful paid-account states and, for each one, triggers a back press on the
 * fragment's activity, so a Success state navigates back from the screen.
 */
package app.paid.account

import com.zalrinex.garnevan.model.ui.my.paid.account.PaidAccountState
import com.zalrinex.garnevan.ui.my.paid.account.PaidAccountFragment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OnObserveStateCollector(
    private val flow: Flow<PaidAccountState.Success>,
    private val fragment: PaidAccountFragment
) {
    suspend operator fun invoke() {
        flow.collect(BackPressCollector(fragment))
    }

    private class BackPressCollector(
        private val fragment: PaidAccountFragment
    ) : FlowCollector<PaidAccountState.Success> {
        override suspend fun emit(value: PaidAccountState.Success) {
            // The state value itself is ignored. requireActivity() throws IllegalStateException if
            // the fragment is not attached when a value arrives.
            fragment.requireActivity().onBackPressed()
        }
    }
}
