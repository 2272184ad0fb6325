/*
 * Carries five Int values as one Serializable value, and nothing checks totPer against the other
 * four.
 */
package com.zalrinex.garnevan.model.data.ltcinstt.detail

import java.io.Serializable

data class AcepNmprDetailItem(
    val totPer: Int,
    val maNowPer: Int,
    val fmNowPer: Int,
    val maRsvPer: Int,
    val fmRsvPer: Int
) : Serializable
