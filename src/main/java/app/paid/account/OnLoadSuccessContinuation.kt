package app.paid.account

import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.data.paid.DetailMdBankData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Passes the loaded results on, filling the form and view state on success. */
class OnLoadSuccessContinuation(
  private val flow: Flow<Result<DetailMdBankData?>>,
  private val viewModel: PaidAccountViewModel
) {
  /**
   * Suspends until the upstream flow completes; every upstream value reaches the collector after
   * the form and view state are updated.
   */
  suspend fun run(collector: FlowCollector<Result<DetailMdBankData?>>) {
    flow.collect(OnLoadSuccessCollector(collector, viewModel))
  }
}
