/*
 * A Flow that collects its source through OnLoadMoreSuccessCollector, updating the given view
 * model's state on each success while passing every Result downstream.
 */
package app.estimate.out

import com.zalrinex.garnevan.model.data.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OnLoadMoreSuccessContinuation<T>(private val source: Flow<Result<T>>, private val viewModel: EstOutViewModel) : Flow<Result<T>> {
  /**
   * Collecting simply delegates to invoke.
   */
  override suspend fun collect(collector: FlowCollector<Result<T>>) = invoke(collector)

  suspend fun invoke(collector: FlowCollector<Result<T>>) {
    source.collect(OnLoadMoreSuccessCollector(collector, viewModel))
  }

}
