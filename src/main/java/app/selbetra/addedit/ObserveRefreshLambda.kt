package app.selbetra.addedit

import androidx.activity.n_2
import androidx.activity.o_2
import com.zalrinex.garnevan.ui.carer.selbetra.addedit.SelbeTraAddEditFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ObserveRefreshLambda(private val flow: Flow<Unit>, private val fragment: SelbeTraAddEditFragment) {

  class RefreshCollector(
    private val fragment: SelbeTraAddEditFragment,
    ) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
      // Two separate request keys are posted, so listeners on either key are told to refresh.
      n_2.r(
        fragment,
        "REQUEST_REFRESH_CARE_NOTE1",
        o_2.d()
      )
      n_2.r(
        fragment,
        "REQUEST_REFRESH_CARE_NOTE2",
        o_2.d()
      )
    }
  }

  suspend operator fun invoke(any: CoroutineScope) {
    flow.collect(RefreshCollector(fragment))
  }
}
