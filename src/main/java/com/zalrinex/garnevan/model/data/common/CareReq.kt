/*
 * Pairs a MemKey's member number and API key with a care number in a serializable request, the
 * unpaged form of CarePagingReq.
 */
package com.zalrinex.garnevan.model.data.common

import com.zalrinex.garnevan.model.ui.common.member.MemKey
import java.io.Serializable

data class CareReq(
    val memberNo: Int,
    val apiKey: String,
    val careNo: Int
) : Serializable {
    companion object {
        fun from(
            memKey: MemKey,
            careNo: Int
        ): CareReq {
            return CareReq(
                memberNo = memKey.memNo,
                apiKey = memKey.apiKey,
                careNo = careNo
            )
        }
    }
}
