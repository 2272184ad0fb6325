/*
 * Serializable wrapper holding a list of SidoAllData, each with nested entries.
 */
package com.zalrinex.garnevan.model.data.cmmn

import java.io.Serializable

data class SidoAllListData(
    val siDoList: List<SidoAllData>
): Serializable
