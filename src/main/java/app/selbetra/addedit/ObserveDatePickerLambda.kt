/*
 * Collects date-picker requests from a flow and builds and shows a picker for each one, with
 * DatePickerListener handling the confirmation. Invoking the object suspends the caller until the
 * flow completes.
 */
package app.selbetra.addedit

import app.protector.request.createDatePicker
import com.zalrinex.garnevan.R
import com.zalrinex.garnevan.model.ui.common.DatePickerObj
import com.zalrinex.garnevan.ui.carer.selbetra.addedit.SelbeTraAddEditFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ObserveDatePickerLambda(
  private val flow: Flow<DatePickerObj>,
  private val fragment: SelbeTraAddEditFragment,
  private val viewModel: SelbeTraAddEditViewModel,
) {
  class DatePickerCollector(
    private val fragment: SelbeTraAddEditFragment,
    private val viewModel: SelbeTraAddEditViewModel,
  ) : FlowCollector<DatePickerObj> {
    override suspend fun emit(value: DatePickerObj) {
      createDatePicker(R.string.care_date, value)
        .apply {
          // The listener is attached before show, so a confirmed date always reaches the view
          // model.
          addOnPositiveButtonClickListener(DatePickerListener(viewModel))
          show(fragment.parentFragmentManager, "DATE_PICKER")
        }
    }
  }

  /**
   * The scope argument is unused; collection runs in the caller's coroutine.
   */
  suspend operator fun invoke(any: CoroutineScope) {
    flow.collect(DatePickerCollector(fragment, viewModel))
  }
}
