/*
 * Request for one review's details, built from a MemKey's member number and API key plus the
 * review number.
 */
package com.zalrinex.garnevan.model.data.review

import com.zalrinex.garnevan.model.ui.common.member.MemKey
import java.io.Serializable

data class DetailReviewReq(
    val memberNo: Int,
    val apiKey: String,
    val reviewNo: Int
) : Serializable {
    companion object {
        fun from(memKey: MemKey, reviewNo: Int) = DetailReviewReq(
            memKey.memNo,
            memKey.apiKey,
            reviewNo,
        )
    }
}
