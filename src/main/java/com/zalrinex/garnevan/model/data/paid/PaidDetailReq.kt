/*
 * Pairs a member number and apiKey, which from() copies out of a MemKey, with one paidNo that
 * names a single paid item.
 */
package com.zalrinex.garnevan.model.data.paid

import com.zalrinex.garnevan.model.ui.common.member.MemKey

import java.io.Serializable

data class PaidDetailReq(
    val memberNo: Int,
    val apiKey: String,
    val paidNo: Int
) : Serializable {
    companion object {
        /**
         * paidNo is passed through unchanged, so zero or negative values reach the request as
         * given.
         */
        fun from(memKey: MemKey, paidNo: Int) = PaidDetailReq(
            memberNo = memKey.memNo,
            apiKey = memKey.apiKey,
            paidNo = paidNo
        )
    }
}
