/*
 * Asks for a start-date picker that begins at the current time, ends at the chosen end, and
 * preselects the current start.
 */
package app.protector.request

import com.zalrinex.garnevan.model.ui.common.DatePickerObj

suspend fun pickStartDate(viewModel: CareDateViewModel) {
    val anchor = System.currentTimeMillis()

    viewModel.startInputs.emit(DatePickerObj(
        minDate = anchor,
        maxDate = viewModel.currentForm().end,
        selection = viewModel.currentForm().start
    ))
}
