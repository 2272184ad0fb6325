/*
 * Start and end times stored as (hour, minute) pairs and compared as minutes since midnight. The
 * error flag is the reverse of the end check when both times are set.
 */
package com.zalrinex.garnevan.model.ui.common.form

import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import app.garnevan.util.TimeFormatter

@Parcelize
data class CareTimeForm(
    val start: Pair<Int, Int>? = null,
    val end: Pair<Int, Int>? = null
) : Parcelable {

    @IgnoredOnParcel
    val isValid get() = isValidStart && isValidEnd

    @IgnoredOnParcel
    val isValidStart get() = start != null

    /**
     * For example, start (9,30) is 570 and end (10,0) is 600, so the end is valid. Equal times are
     * invalid.
     */
    @IgnoredOnParcel
    val isValidEnd get() = start != null && end != null && (end.first * 60 + end.second) > (start.first * 60 + start.second)

    /**
     * Null while unset.
     */
    @IgnoredOnParcel
    val startStr get() = start?.let { TimeFormatter.formatTime(it, true) }

    @IgnoredOnParcel
    val endStr get() = end?.let { TimeFormatter.formatTime(it, true) }

    // True when both times are set and the start is not before the end.
    @IgnoredOnParcel
    val err get() = start != null && end != null && start.first * 60 + start.second >= end.first * 60 + end.second
}
