/*
 * Turns a MemKey into a serializable request holding only its API key and member number.
 */
package com.zalrinex.garnevan.model.data.common

import com.zalrinex.garnevan.model.ui.common.member.MemKey
import java.io.Serializable

data class MemberReq(
    val apiKey: String,
    val memberNo: Int,
) : Serializable {
    companion object {
        /**
         * Named arguments keep each value in its field even though apiKey precedes memberNo.
         */
        fun from(
            memKey: MemKey,
        ): MemberReq {
            return MemberReq(
                apiKey = memKey.apiKey,
                memberNo = memKey.memNo,
            )
        }
    }
}
