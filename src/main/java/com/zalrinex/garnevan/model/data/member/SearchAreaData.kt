/*
 * Carries the AreaData2 results of an area search in one list.
 */
package com.zalrinex.garnevan.model.data.member

import java.io.Serializable

data class SearchAreaData(
    val mainList: List<AreaData2>
) : Serializable
