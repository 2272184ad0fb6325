/*
 * Request identifying one estimate for a member; from copies memNo and apiKey out of a MemKey.
 */
package com.zalrinex.garnevan.model.data.estimate

import com.zalrinex.garnevan.model.ui.common.member.MemKey
import java.io.Serializable

data class EstimateReq(
    val memberNo: Int,
    val apiKey: String,
    val estimateNo: Int
) : Serializable {
    companion object {
        /**
         * No validation happens here; the estimate number is passed through unchanged.
         */
        fun from(memKey: MemKey, estimateNo: Int): EstimateReq {
            return EstimateReq(
                memberNo = memKey.memNo,
                apiKey = memKey.apiKey,
                estimateNo = estimateNo
            )
        }
    }
}
