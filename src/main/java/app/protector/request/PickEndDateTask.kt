package app.protector.request

import com.zalrinex.garnevan.model.ui.common.DatePickerObj
import util.TimeFormatter

suspend fun pickEndDate(viewModel: CareDateViewModel) {
    // When no start date is set yet, the picker opens at the current time.
    val anchor = viewModel.currentForm().start ?: TimeFormatter.toMillis(TimeFormatter.now())

    viewModel.endInputs.emit(DatePickerObj(
        anchor = anchor,
        start = viewModel.currentForm().start
    ))
}
