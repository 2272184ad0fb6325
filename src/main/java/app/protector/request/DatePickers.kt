/*
 * Builds the request screen's material date and time pickers from stored selections and bounds.
 */
package app.protector.request

import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.timepicker.MaterialTimePicker
import com.zalrinex.garnevan.model.ui.common.DatePickerObj

/** A date picker titled [titleRes], bounded by [obj]'s min/max and opening at its selection. */
fun createDatePicker(titleRes: Int, obj: DatePickerObj): MaterialDatePicker<Long> {
    val constraints = CalendarConstraints.Builder()
    // Each bound is set only when present, so a null minimum or maximum leaves that side of the
    // calendar open.
    obj.minDate?.let { constraints.setStart(it) }
    obj.maxDate?.let { constraints.setEnd(it) }
    return MaterialDatePicker.Builder.datePicker()
        .setTitleText(titleRes)
        .setSelection(obj.selection ?: obj.minDate)
        .setCalendarConstraints(constraints.build())
        .build()
}

/** A time picker titled [titleRes], opening at [time] (hour, minute) when one is set. */
fun createTimePicker(titleRes: Int, time: Pair<Int, Int>?): MaterialTimePicker =
    MaterialTimePicker.Builder()
        .setTitleText(titleRes)
        .setHour(time?.first ?: 0)
        .setMinute(time?.second ?: 0)
        .build()
