package app.paid.account

import com.zalrinex.garnevan.model.data.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Passes the save results on, turning a failure into an ApiException. */
class OnSaveFailureContinuation<T>(
  private val flow: Flow<Result<T>>
) {
  /**
   * Collects upstream to completion, stopping at the first failure because the wrapped collector
   * throws.
   */
  suspend fun run(collector: FlowCollector<Result<T>>) {
    flow.collect(OnSaveFailureCollector(collector))
  }
}
