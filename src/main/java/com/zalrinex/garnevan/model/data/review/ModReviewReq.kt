/*
 * Request to modify an existing review: identifies the member and the review, and carries the new
 * score and content.
 */
package com.zalrinex.garnevan.model.data.review

import com.zalrinex.garnevan.model.ui.common.form.ReviewForm
import com.zalrinex.garnevan.model.ui.common.member.MemKey
import java.io.Serializable

data class ModReviewReq(
    val memberNo: Int,
    val apiKey: String,
    val reviewNo: Int,
    val score: Int,
    val content: String
) : Serializable {
    companion object {
        /**
         * Score and content are copied from the ReviewForm; the identity fields come from memKey.
         */
        fun from(memKey: MemKey, reviewNo: Int, form: ReviewForm) = ModReviewReq(
            memKey.memNo,
            memKey.apiKey,
            reviewNo,
            form.score,
            form.content
        )
    }
}
