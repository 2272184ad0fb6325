/*
 * Forwards each save result downstream, and on success first moves the view model's state through
 * success().
 */
package app.paid.account

import com.zalrinex.garnevan.model.data.Result
import kotlinx.coroutines.flow.FlowCollector

class OnSaveSuccessCollector(
  private val collector: FlowCollector<Result<Unit>>,
  private val viewModel: PaidAccountViewModel
) : FlowCollector<Result<Unit>> {
  override suspend fun emit(value: Result<Unit>) {
    val state = value
    if (state is Result.Success) viewModel.stateFlow.value = viewModel.stateFlow.value.success()
    // Failures pass on with the state left unchanged.
    collector.emit(state)
  }
}
