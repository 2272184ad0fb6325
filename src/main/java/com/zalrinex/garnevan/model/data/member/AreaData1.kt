/*
 * Serializable holder for a single area number with no other fields.
 */
package com.zalrinex.garnevan.model.data.member

import java.io.Serializable

data class AreaData1(
    val areaDataNo: Int
): Serializable
