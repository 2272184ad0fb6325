package app.protector.request

import com.zalrinex.garnevan.model.ui.common.DatePickerObj
import util.TimeFormatter

suspend fun pickStartDate(viewModel: CareDateViewModel) {
    // The picker always opens at the current time, whatever start date is already chosen.
    val anchor = TimeFormatter.toMillis(TimeFormatter.now())

    viewModel.startInputs.emit(DatePickerObj(
        anchor = anchor,
        end = viewModel.currentForm().end,
        start = viewModel.currentForm().start
    ))
}
