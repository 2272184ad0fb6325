/*
 * Serializable request naming the caller by MemKey and another member by number, built through the
 * companion factory.
 */
package com.zalrinex.garnevan.model.data.member

import com.zalrinex.garnevan.model.ui.common.member.MemKey
import java.io.Serializable

data class BlockMemberYReq(
    val memberNo: Int,
    val apiKey: String,
    val regMemberNo: Int,
): Serializable {
    companion object {
        /**
         * The memberNo parameter becomes regMemberNo, while memberNo holds the caller's own
         * memKey.memNo, so swapping the two would address the wrong member.
         */
        fun from(memKey: MemKey, memberNo: Int): BlockMemberYReq =
            BlockMemberYReq(
                memberNo = memKey.memNo,
                apiKey = memKey.apiKey,
                regMemberNo = memberNo
            )
    }
}
