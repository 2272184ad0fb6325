/*
 * Computes the remaining milliseconds until endTime, clamped at zero, and formats them as mm:ss.
 */
package com.zalrinex.garnevan.model.ui.common

interface ITimer {
    val currTime: Long
    val endTime: Long

    val duration: Long get() {
        val dur = endTime - currTime
        return if (dur < 0) 0 else dur
    }

    val durationStr: String get() {
        val dur = duration
        // 125000 ms gives "02:05"; minutes are not wrapped at 60, so 3600000 gives "60:00".
        return String.format("%02d:%02d", (dur / 60000), (dur / 1000 % 60))
    }
}
