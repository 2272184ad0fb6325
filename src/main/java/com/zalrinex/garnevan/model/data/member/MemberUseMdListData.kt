/*
 * Holds one page of care records plus the paging details for that list.
 */
package com.zalrinex.garnevan.model.data.member

import com.zalrinex.garnevan.model.data.common.PagingList
import java.io.Serializable

data class MemberUseMdListData(
    val careList: List<MemberUseMdListDataCare>,
    val pagingList: PagingList
) : Serializable
