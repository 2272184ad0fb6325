/*
 * Turns each Unit emission into two empty fragment results, so listeners registered under either
 * refresh request key are told to reload.
 */
package app.selbetra.addedit

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.zalrinex.garnevan.ui.carer.selbetra.addedit.SelbeTraAddEditFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ObserveRefreshLambda(private val flow: Flow<Unit>, private val fragment: SelbeTraAddEditFragment) {

  class RefreshCollector(
    private val fragment: SelbeTraAddEditFragment,
    ) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
      // Both keys get the same empty bundle, so a listener registered for only one of them is
      // still notified.
      fragment.setFragmentResult(
        "REQUEST_REFRESH_CARE_NOTE1",
        bundleOf()
      )
      fragment.setFragmentResult(
        "REQUEST_REFRESH_CARE_NOTE2",
        bundleOf()
      )
    }
  }

  suspend operator fun invoke(any: CoroutineScope) {
    flow.collect(RefreshCollector(fragment))
  }
}
