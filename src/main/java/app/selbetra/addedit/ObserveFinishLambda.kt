/*
 * Closes the add/edit screen each time a Finish state arrives on the flow, by triggering the
 * hosting activity's back action. Invoking the object suspends the caller while the flow is
 * collected.
 */
package app.selbetra.addedit

import com.zalrinex.garnevan.model.ui.common.selbetra.SelbeTraAddEditState
import com.zalrinex.garnevan.ui.carer.selbetra.addedit.SelbeTraAddEditFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ObserveFinishLambda(private val flow: Flow<SelbeTraAddEditState.Finish>,
                          private val fragment: SelbeTraAddEditFragment) {

  class FinishCollector(
    private val fragment: SelbeTraAddEditFragment
    ) : FlowCollector<SelbeTraAddEditState.Finish> {
    override suspend fun emit(value: SelbeTraAddEditState.Finish) {
      // requireActivity throws if the fragment is no longer attached to an activity when the state
      // arrives.
      fragment.requireActivity().onBackPressed()
    }
  }

  suspend operator fun invoke(any: CoroutineScope) {
    flow.collect(FinishCollector(fragment))
  }
}
