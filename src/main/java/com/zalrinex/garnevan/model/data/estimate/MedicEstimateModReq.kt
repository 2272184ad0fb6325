/*
 * Request carrying a oneDayMoney for one estimate, with member number and apiKey copied from a
 * MemKey.
 */
package com.zalrinex.garnevan.model.data.estimate

import com.zalrinex.garnevan.model.ui.common.member.MemKey
import java.io.Serializable

data class MedicEstimateModReq(
    val memberNo: Int,
    val apiKey: String,
    val estimateNo: Int,
    val oneDayMoney: Int
) : Serializable {
    companion object {
        /**
         * estNo is stored as estimateNo; the amount is not range-checked here.
         */
        fun from(memKey: MemKey, estNo: Int, oneDayMoney: Int): MedicEstimateModReq {
            return MedicEstimateModReq(
                memberNo = memKey.memNo,
                apiKey = memKey.apiKey,
                estimateNo = estNo,
                oneDayMoney = oneDayMoney
            )
        }
    }
}
