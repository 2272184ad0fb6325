/*
 * Pairs one page of estimate entries with their paging information.
 */
package com.zalrinex.garnevan.model.data.member

import com.zalrinex.garnevan.model.data.common.PagingList

data class RgEstimateListData(
    val rgEstimateList: List<RgEstimateListDataRgEstimate>,
    val pagingList: PagingList
)
