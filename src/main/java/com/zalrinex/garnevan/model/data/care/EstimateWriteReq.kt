/*
 * Builds a serializable request that pairs the member's number and api key with a care number and
 * a one-day fee.
 */
package com.zalrinex.garnevan.model.data.care

import com.zalrinex.garnevan.model.ui.common.member.MemKey
import java.io.Serializable

data class EstimateWriteReq(
    /**회원 번호*/
    val memberNo: Int,
    /**회원 인증 api key*/
    val apiKey: String,
    /**간병 번호*/
    val careNo: Int,
    /**일 보수*/
    val oneDayMoney: Int
) : Serializable {
    companion object {
        /**
         * Copies memNo and apiKey from the MemKey, and passes careNo and oneDayMoney through as
         * given.
         */
        fun from(memKey: MemKey, careNo: Int, oneDayMoney: Int) =
            EstimateWriteReq(
                memberNo = memKey.memNo,
                apiKey = memKey.apiKey,
                careNo = careNo,
                oneDayMoney = oneDayMoney
            )
    }
}
