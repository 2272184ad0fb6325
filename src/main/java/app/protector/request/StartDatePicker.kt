/*
 * Shows a date picker titled with the start-date string for each DatePickerObj it collects. When
 * the user confirms, StartDateSelectListener writes the picked value into the view model's form as
 * the start date.
 */
package app.protector.request

import com.zalrinex.garnevan.R
import com.zalrinex.garnevan.model.ui.common.DatePickerObj
import com.zalrinex.garnevan.ui.protector.quest.request.CareDateFragment
import kotlinx.coroutines.flow.FlowCollector

class StartDatePicker(
    private val fragment: CareDateFragment,
    private val viewModel: CareDateViewModel
) : FlowCollector<DatePickerObj> {
    override suspend fun emit(value: DatePickerObj) {
        val newInstance =
            createDatePicker(R.string.start_date, value).also {
                it.addOnPositiveButtonClickListener(StartDateSelectListener(viewModel))
            }
        // The end picker shows under the same DATE_PICKER tag.
        newInstance.show(
            fragment.parentFragmentManager, "DATE_PICKER"
        )
    }
}
