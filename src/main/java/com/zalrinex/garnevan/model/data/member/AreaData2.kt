/*
 * Serializable area record pairing an area number with the sity and gungu strings.
 */
package com.zalrinex.garnevan.model.data.member

import java.io.Serializable

data class AreaData2(
    val areaDataNo: Int,
    val sity: String,
    val gungu: String
): Serializable
