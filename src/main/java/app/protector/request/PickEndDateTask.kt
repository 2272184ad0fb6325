/*
 * Asks for an end-date picker whose earliest date is the chosen start.
 */
package app.protector.request

import com.zalrinex.garnevan.model.ui.common.DatePickerObj

suspend fun pickEndDate(viewModel: CareDateViewModel) {
    // With no start yet, the floor falls back to now and nothing is preselected.
    val anchor = viewModel.currentForm().start ?: System.currentTimeMillis()

    viewModel.endInputs.emit(DatePickerObj(
        minDate = anchor,
        selection = viewModel.currentForm().start
    ))
}
