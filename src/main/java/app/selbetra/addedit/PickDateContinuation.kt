package app.selbetra.addedit

import com.zalrinex.garnevan.model.ui.common.DatePickerObj

class PickDateContinuation(
    private val viewModel: SelbeTraAddEditViewModel
) {
    /**
     * Opens the date picker with the form's current date preselected.
     */
    suspend operator fun invoke() {
        val currentForm = viewModel.currentForm()
        val currentDate = currentForm.date
        val event = DatePickerObj(date = currentDate)
        viewModel.eventChannel.emit(event)
    }
}
