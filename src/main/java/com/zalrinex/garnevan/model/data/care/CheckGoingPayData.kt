/*
 * Holds one nullable estimateNo as a Serializable payload.
 */
package com.zalrinex.garnevan.model.data.care

import java.io.Serializable

data class CheckGoingPayData(
    val estimateNo: Int?
): Serializable
