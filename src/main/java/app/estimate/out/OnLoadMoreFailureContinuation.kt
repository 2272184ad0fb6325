/*
 * A Flow that collects its source through OnLoadMoreFailureCollector, so a downstream collector
 * gets every non-failure Result until the first Failure throws ApiException.
 */
package app.estimate.out

import com.zalrinex.garnevan.model.data.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OnLoadMoreFailureContinuation<T>(private val source: Flow<Result<T>>) : Flow<Result<T>> {
  override suspend fun collect(collector: FlowCollector<Result<T>>) = invoke(collector)

  suspend fun invoke(collector: FlowCollector<Result<T>>) {
    source.collect(OnLoadMoreFailureCollector(collector))
  }
}
