/*
 * Collects its source through OnLoadSuccessCollector into the given collector; it is not a Flow,
 * so it runs only when invoke is called.
 */
package app.estimate.out

import com.zalrinex.garnevan.model.data.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OnLoadSuccessContinuation<T>(private val source: Flow<Result<T>>, private val viewModel: EstOutViewModel){
  suspend fun invoke(collector: FlowCollector<Result<T>>) {
    source.collect(OnLoadSuccessCollector(collector, viewModel))
  }
}
