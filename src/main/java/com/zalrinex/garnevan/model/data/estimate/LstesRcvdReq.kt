/*
 * Paged request for estimates tied to a careNo, with member credentials taken from a MemKey.
 */
package com.zalrinex.garnevan.model.data.estimate

import com.zalrinex.garnevan.model.ui.common.member.MemKey
import java.io.Serializable

data class LstesRcvdReq(
    val memberNo: Int,
    val apiKey: String,
    val page: Int,
    val perPageNum: Int,
    val careNo: Int
) : Serializable {
    companion object {
        /**
         * Takes careNo before page, unlike the constructor; named arguments keep each value in its
         * field.
         */
        fun from(memKey: MemKey, careNo: Int, page: Int, perPageNum: Int): LstesRcvdReq {
            return LstesRcvdReq(
                memberNo = memKey.memNo,
                apiKey = memKey.apiKey,
                page = page,
                perPageNum = perPageNum,
                careNo = careNo
            )
        }
    }
}
