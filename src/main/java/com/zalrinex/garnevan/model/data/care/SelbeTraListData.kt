/*
 * Pairs the list of selbeTra summary entries with its PagingList information.
 */
package com.zalrinex.garnevan.model.data.care

import com.zalrinex.garnevan.model.data.common.PagingList
import java.io.Serializable

data class SelbeTraListData(
    val selbeTraList: List<SelbeTraListDataSelbeTra>,
    val pagingList: PagingList
): Serializable
