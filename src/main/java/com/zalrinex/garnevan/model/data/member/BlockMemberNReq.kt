/*
 * Serializable request naming the caller by MemKey and one block entry by blockNo, with a
 * companion factory that fills both parts.
 */
package com.zalrinex.garnevan.model.data.member

import com.zalrinex.garnevan.model.ui.common.member.MemKey
import java.io.Serializable

data class BlockMemberNReq(
    val memberNo: Int,
    val apiKey: String,
    val blockNo: Int,
): Serializable {
    companion object {
        /**
         * memNo and apiKey come from memKey, and blockNo is copied exactly as given.
         */
        fun from(memKey: MemKey, blockNo:Int): BlockMemberNReq =
            BlockMemberNReq(
                memberNo = memKey.memNo,
                apiKey = memKey.apiKey,
                blockNo = blockNo
            )
    }
}
