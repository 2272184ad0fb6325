/*
 * Wraps a downstream collector so every loaded bank-data result is passed on, but a success first
 * replaces the view model's form with one built from the data, then moves the view state through
 * view().
 */
package app.paid.account

import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.data.paid.DetailMdBankData
import com.zalrinex.garnevan.model.ui.common.form.PaidAccountForm
import kotlinx.coroutines.flow.FlowCollector

class OnLoadSuccessCollector(
  private val collector: FlowCollector<Result<DetailMdBankData?>>,
  private val viewModel: PaidAccountViewModel
) : FlowCollector<Result<DetailMdBankData?>> {
  override suspend fun emit(value: Result<DetailMdBankData?>) {
    val state = value
    if (state is Result.Success) {
      // Falls back to an empty form when there is no bank data.
      viewModel.formFlow.value = state.data?.let(PaidAccountForm::from) ?: PaidAccountForm()
      viewModel.stateFlow.value = viewModel.stateFlow.value.view()
    }
    // Forwarded only after the updates, whatever the result.
    collector.emit(state)
  }
}
