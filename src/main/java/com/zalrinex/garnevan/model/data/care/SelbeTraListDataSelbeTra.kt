package com.zalrinex.garnevan.model.data.care

import java.io.Serializable

/**
 * Carries selbeTraNo and noteDate only; content sits in the detail data.
 */
data class SelbeTraListDataSelbeTra(
    val selbeTraNo: Int,
    val noteDate: String
): Serializable
