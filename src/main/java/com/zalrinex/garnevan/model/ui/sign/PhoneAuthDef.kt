/*
 * Timer fields shared by phone-auth states, with the remaining time derived from them.
 */
package com.zalrinex.garnevan.model.ui.sign

interface PhoneAuthDef
{
    val phone: String
    val authNo: String

    val currTime: Long
    val endTime: Long

    // This is clamped at zero, so an expired timer reads 0 rather than going negative.
    val duration: Long
        get() = (endTime - currTime).takeIf { it >= 0 } ?: 0L

    // This formats milliseconds as mm:ss, e.g. 125000 gives 2 minutes and 125 % 60 = 5 seconds,
    // "02:05".
    val durationStr: String
        get() = "%02d:%02d".format(
            duration / (60 * 1000),
            (duration / 1000) % 60
        )
}
