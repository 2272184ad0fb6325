/*
 * Combines a MemKey's member number and API key with a selbeTraNo value into a serializable
 * request, following the same factory pattern as CareReq.
 */
package com.zalrinex.garnevan.model.data.common

import com.zalrinex.garnevan.model.ui.common.member.MemKey
import java.io.Serializable

data class SelbeTraReq(
    val memberNo: Int,
    val apiKey: String,
    val selbeTraNo: Int
) : Serializable {
    companion object {
        fun from(
            memKey: MemKey,
            selbeTraNo: Int
        ): SelbeTraReq {
            return SelbeTraReq(
                memberNo = memKey.memNo,
                apiKey = memKey.apiKey,
                selbeTraNo = selbeTraNo
            )
        }
    }
}
