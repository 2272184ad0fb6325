/*
 * Serializable request for deleting a review, holding the member number and API key plus the
 * review number.
 */
package com.zalrinex.garnevan.model.data.review

import com.zalrinex.garnevan.model.ui.common.member.MemKey
import java.io.Serializable

data class DeleteReviewReq(
    val memberNo: Int,
    val apiKey: String,
    val reviewNo: Int
) : Serializable {
    companion object {
        /**
         * Copies memNo and apiKey from memKey; reviewNo passes through unchanged.
         */
        fun from(memKey: MemKey, reviewNo: Int) = DeleteReviewReq(
            memKey.memNo,
            memKey.apiKey,
            reviewNo,
        )
    }
}
