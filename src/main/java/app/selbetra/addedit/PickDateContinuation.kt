/*
 * Reads the date from the view model's current form and emits it on the event channel as the
 * selection of a date picker event.
 */
package app.selbetra.addedit

import com.zalrinex.garnevan.model.ui.common.DatePickerObj
import kotlinx.coroutines.CoroutineScope

class PickDateContinuation(
    private val viewModel: SelbeTraAddEditViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        val currentForm = viewModel.currentForm
        val currentDate = currentForm.date
        val event = DatePickerObj(selection = currentDate)
        viewModel.eventChannel.emit(event)
    }
}
