package com.zalrinex.garnevan.model.data.estimate

import java.io.Serializable

/**
 * Serializable, like the other estimate classes here; imgPath may be null.
 */
data class LstesRcvdDataEstimate(
    val estimateNo: Int,
    val imgPath: String?,
    val name: String,
    val certificateYn: Int,
    val gender: Int,
    val medicMemberNo: Int,
    val period: Int,
    val totalMoney: Int,
    val oneDayMoney: Int
) : Serializable
