/*
 * Serializable wrapper holding a single list of SidoData entries.
 */
package com.zalrinex.garnevan.model.data.cmmn

import java.io.Serializable

data class SidoListData(
    val sidoList: List<SidoData>
): Serializable
