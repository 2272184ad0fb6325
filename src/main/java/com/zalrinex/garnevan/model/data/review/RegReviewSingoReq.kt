/*
 * Request reporting a review, sending the member number, API key, review number and report type.
 */
package com.zalrinex.garnevan.model.data.review

import com.zalrinex.garnevan.model.ui.common.ReportType
import com.zalrinex.garnevan.model.ui.common.member.MemKey
import java.io.Serializable

data class RegReviewSingoReq(
    val memberNo: Int,
    val apiKey: String,
    val reviewNo: Int,
    val type: Int
) : Serializable {
    companion object {
        /**
         * Stores type.code, so the request holds an Int rather than the ReportType itself.
         */
        fun from(memKey: MemKey, reviewNo: Int, type: ReportType) = RegReviewSingoReq(
            memKey.memNo,
            memKey.apiKey,
            reviewNo,
            type.code
        )
    }
}
