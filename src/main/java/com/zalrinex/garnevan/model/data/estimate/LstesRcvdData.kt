/*
 * Pairs a page of LstesRcvdDataEstimate entries with its PagingList, as one Serializable result.
 */
package com.zalrinex.garnevan.model.data.estimate

import com.zalrinex.garnevan.model.data.common.PagingList
import java.io.Serializable

data class LstesRcvdData(
    val pagingList: PagingList,
    val estimateList: List<LstesRcvdDataEstimate>
) : Serializable
