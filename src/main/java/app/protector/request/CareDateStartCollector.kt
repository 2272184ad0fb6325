/*
 * Sends every start-date request to StartDatePicker, so each emitted DatePickerObj opens one
 * dialog.
 */
package app.protector.request

import com.zalrinex.garnevan.model.ui.common.DatePickerObj
import com.zalrinex.garnevan.ui.protector.quest.request.CareDateFragment
import kotlinx.coroutines.flow.Flow

suspend fun collectStartDate(flow: Flow<DatePickerObj>, fragment: CareDateFragment, viewModel: CareDateViewModel) {
    // Suspends until the flow completes or the calling coroutine is cancelled.
    flow.collect(StartDatePicker(fragment, viewModel))
}
