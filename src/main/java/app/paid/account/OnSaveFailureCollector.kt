/*
 * Forwards save results downstream but turns a failure into an ApiException carrying its code.
 */
package app.paid.account

import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.exception.ApiException
import kotlinx.coroutines.flow.FlowCollector

class OnSaveFailureCollector<T>(
  private val collector: FlowCollector<Result<T>>
) : FlowCollector<Result<T>> {
  override suspend fun emit(value: Result<T>) {
    val state = value
    // Failures are never emitted; the throw ends the upstream collection.
    if (state is Result.Failure) throw ApiException(state.code)
    collector.emit(state)
  }
}
