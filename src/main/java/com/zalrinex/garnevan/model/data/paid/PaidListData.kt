/*
 * Combines the paid entries, their PagingList, a totalPaid Int and the mdHaveBankYn Int into one
 * serializable result.
 */
package com.zalrinex.garnevan.model.data.paid

import com.zalrinex.garnevan.model.data.common.PagingList

import java.io.Serializable

data class PaidListData(
    val mdHaveBankYn: Int,
    val totalPaid: Int,
    val paidList: List<PaidListDataPaid>,
    val pagingList: PagingList
) : Serializable
