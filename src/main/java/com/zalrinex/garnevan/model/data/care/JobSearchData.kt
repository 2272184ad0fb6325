/*
 * Holds one page of care job search results, with paging details, as Serializable.
 */
package com.zalrinex.garnevan.model.data.care

import com.zalrinex.garnevan.model.data.common.PagingList
import java.io.Serializable

data class JobSearchData(
    val pagingList: PagingList,
    val careList  : List<JobSearchDataCare>
) : Serializable
