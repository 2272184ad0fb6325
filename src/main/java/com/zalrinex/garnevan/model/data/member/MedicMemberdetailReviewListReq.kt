/*
 * Request payload for one page of a member's reviews, built by from with the same key fields as
 * the detail request plus paging values.
 */
package com.zalrinex.garnevan.model.data.member

import com.zalrinex.garnevan.model.ui.common.member.MemKey
import java.io.Serializable

data class MedicMemberdetailReviewListReq(
    val memberNo: Int,
    val apiKey: String,
    val medicMemberNo: Int,
    val page: Int,
    val perPageNum: Int
): Serializable {
    companion object {
        /**
         * page and perPageNum are copied through without any range check.
         */
        fun from(memKey: MemKey, memNo: Int, page: Int, perPageNum: Int): MedicMemberdetailReviewListReq {
            return MedicMemberdetailReviewListReq(
                memberNo = memKey.memNo,
                apiKey = memKey.apiKey,
                medicMemberNo = memNo,
                page = page,
                perPageNum = perPageNum
            )
        }
    }
}
