package app.selbetra.addedit

import androidx.activity.o_2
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
      // Each emitted picker object opens a new date picker titled with the care date string.
      o_2.b(R.string.care_date, value)
        .apply {
          // Only a positive click writes the chosen date back to the form.
          h0(DatePickerListener(viewModel))
          // The tag lets the fragment manager find this dialog by name.
          g0(fragment.l(), "DATE_PICKER")
        }
    }
  }

  suspend operator fun invoke(any: CoroutineScope) {
    flow.collect(DatePickerCollector(fragment, viewModel))
  }
}
