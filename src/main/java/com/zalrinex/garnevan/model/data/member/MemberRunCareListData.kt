/*
 * Bundles a list of care entries with a PagingList in one Serializable result.
 */
package com.zalrinex.garnevan.model.data.member

import com.zalrinex.garnevan.model.data.common.PagingList
import java.io.Serializable

data class MemberRunCareListData(
    val careList: List<MemberRunCareListDataCare>,
    val pagingList: PagingList
): Serializable
