package com.zalrinex.garnevan.model.ui.common.form

import android.os.Parcelable
import android.text.format.DateUtils
import kotlinx.parcelize.Parcelize
import java.time.Instant
import java.time.LocalDate
import app.garnevan.util.TimeFormatter

@Parcelize
data class CareDateForm(
    val start: Long? = null,
    val end: Long? = null
) : Parcelable {

    val startStr: String?
        get() = start?.let { TimeFormatter.format(it, "yyyy-MM-dd") }

    val endStr: String?
        get() = end?.let { TimeFormatter.format(it, "yyyy-MM-dd") }

    // The start date must be today or later.
    val isValidStart: Boolean
        get() {
            return if (start == null) {
                // With no start chosen, the form is invalid.
                false
            } else if (DateUtils.isToday(start)) {
                true
            } else {
                // Compares the start's date in TimeFormatter.seoulZone with today's date in that zone.
                Instant.ofEpochMilli(start).atZone(TimeFormatter.seoulZone).toLocalDate()
                    .compareTo(LocalDate.now(TimeFormatter.seoulZone)) > 0
            }
        }

    val isValidEnd: Boolean
        get() {
            // Both dates are needed before the end can be checked.
            return if (start == null || end == null) {
                false
            } else {
                // Compares dates in TimeFormatter.seoulZone; the end passes unless it is before the start.
                !Instant.ofEpochMilli(end).atZone(TimeFormatter.seoulZone).toLocalDate()
                    .isBefore(Instant.ofEpochMilli(start).atZone(TimeFormatter.seoulZone).toLocalDate())
            }
        }

    fun isValid(): Boolean {
        return isValidStart && isValidEnd
    }
}
