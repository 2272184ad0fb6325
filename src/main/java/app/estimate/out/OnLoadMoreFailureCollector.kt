/*
 * Forwards each Result to the wrapped collector, but a Result.Failure throws ApiException with its
 * code instead of being forwarded.
 */
package app.estimate.out

import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.exception.ApiException
import kotlinx.coroutines.flow.FlowCollector

class OnLoadMoreFailureCollector<T>(private val collector: FlowCollector<Result<T>>) : FlowCollector<Result<T>> {
  override suspend fun emit(value: Result<T>) {
    when (value) {
      is Result.Failure -> throw ApiException(value.code)
      else -> {}
    }
    // Reached only by non-failure results.
    collector.emit(value)
  }
}
