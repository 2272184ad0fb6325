/*
 * Request to register a new review, aimed at medicMemberNo rather than an existing review number.
 */
package com.zalrinex.garnevan.model.data.review

import com.zalrinex.garnevan.model.ui.common.form.ReviewForm
import com.zalrinex.garnevan.model.ui.common.member.MemKey
import java.io.Serializable

data class RegReviewReq(
    val memberNo: Int,
    val apiKey: String,
    val medicMemberNo: Int,
    val score: Int,
    val content: String
) : Serializable {
    companion object {
        /**
         * The carerNo argument is stored as medicMemberNo; score and content are copied from form.
         */
        fun from(memKey: MemKey, carerNo: Int, form: ReviewForm) = RegReviewReq(
            memKey.memNo,
            memKey.apiKey,
            carerNo,
            form.score,
            form.content
        )
    }
}
