package app.paid.account

import com.zalrinex.garnevan.model.data.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Passes the save results on, moving the view state to success on success. */
class OnSaveSuccessContinuation(
  private val flow: Flow<Result<Unit>>,
  private val viewModel: PaidAccountViewModel
) {
  /**
   * Suspends until the upstream save flow completes, forwarding each result after any state
   * change.
   */
  suspend fun run(collector: FlowCollector<Result<Unit>>) {
    flow.collect(OnSaveSuccessCollector(collector, viewModel))
  }
}
