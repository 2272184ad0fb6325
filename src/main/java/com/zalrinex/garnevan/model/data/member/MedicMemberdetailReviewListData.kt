/*
 * Bundles a list of reviews with a PagingList in one Serializable result object.
 */
package com.zalrinex.garnevan.model.data.member

import com.zalrinex.garnevan.model.data.common.PagingList
import java.io.Serializable

data class MedicMemberdetailReviewListData(
    val reviewList: List<MedicMemberdetailReviewListDataReview>,
    val pagingList: PagingList
): Serializable
