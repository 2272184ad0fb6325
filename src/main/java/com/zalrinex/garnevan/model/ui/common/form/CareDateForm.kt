package com.zalrinex.garnevan.model.ui.common.form

import android.os.Parcelable
import android.text.format.DateUtils
import kotlinx.parcelize.Parcelize
import tf.d_2
import tf.e_2
import z5.TimeFormatter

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
                // Compares the start's date in TimeFormatter.zone with today's date in that zone.
                d_2.R(start).O(TimeFormatter.zone).p.p
                    .Y(e_2.h0(TimeFormatter.zone)) > 0
            }
        }

    val isValidEnd: Boolean
        get() {
            // Both dates are needed before the end can be checked.
            return if (start == null || end == null) {
                false
            } else {
                // Compares dates in TimeFormatter.zone; the end passes unless e0 holds between end
                // and start.
                !d_2.R(end).O(TimeFormatter.zone).p.p
                    .e0(d_2.R(start).O(TimeFormatter.zone).p.p)
            }
        }

    fun isValid(): Boolean {
        return isValidStart && isValidEnd
    }
}
