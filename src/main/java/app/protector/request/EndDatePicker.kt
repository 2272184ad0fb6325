/*
 * Shows a date picker titled with the end-date string for each DatePickerObj it collects. When the
 * user confirms, EndDateSelectListener writes the picked value into the view model's form as the
 * end date.
 */
package app.protector.request

import com.zalrinex.garnevan.R
import com.zalrinex.garnevan.model.ui.common.DatePickerObj
import com.zalrinex.garnevan.ui.protector.quest.request.CareDateFragment
import kotlinx.coroutines.flow.FlowCollector

class EndDatePicker(
    private val fragment: CareDateFragment,
    private val viewModel: CareDateViewModel
) : FlowCollector<DatePickerObj> {
    override suspend fun emit(value: DatePickerObj) {
        val newInstance =
            createDatePicker(R.string.end_date, value).also {
                it.addOnPositiveButtonClickListener(EndDateSelectListener(viewModel))
            }
        // The start picker shows under the same DATE_PICKER tag.
        newInstance.show(
            fragment.parentFragmentManager, "DATE_PICKER"
        )
    }
}
