/*
 * Builds a serializable paged care request, copying member number and API key from a MemKey and
 * page settings from the caller.
 */
package com.zalrinex.garnevan.model.data.common

import com.zalrinex.garnevan.model.ui.common.member.MemKey
import java.io.Serializable

data class CarePagingReq(
    val memberNo: Int,
    val apiKey: String,
    val careNo: Int,
    val page: Int,
    val perPageNum: Int,
) : Serializable {
    companion object {
        /**
         * The page and perPageNum values pass through unchecked, so zero or negative values reach
         * the request unchanged.
         */
        fun from(
            memKey: MemKey,
            careNo: Int,
            page: Int,
            perPageNum: Int
        ): CarePagingReq {
            return CarePagingReq(
                memberNo = memKey.memNo,
                apiKey = memKey.apiKey,
                careNo = careNo,
                page = page,
                perPageNum = perPageNum
            )
        }
    }
}
