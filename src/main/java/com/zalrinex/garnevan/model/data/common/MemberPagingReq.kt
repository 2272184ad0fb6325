/*
 * Carries a MemKey's API key and member number plus page settings as a serializable request.
 */
package com.zalrinex.garnevan.model.data.common

import com.zalrinex.garnevan.model.ui.common.member.MemKey
import java.io.Serializable

/**
 * Here apiKey comes before memberNo, unlike the care requests, so positional construction must
 * follow this order.
 */
data class MemberPagingReq(
    val apiKey: String,
    val memberNo: Int,
    val page: Int,
    val perPageNum: Int
) : Serializable {
    companion object {
        fun from(
            memKey: MemKey,
            page: Int,
            perPageNum: Int
        ): MemberPagingReq {
            return MemberPagingReq(
                apiKey = memKey.apiKey,
                memberNo = memKey.memNo,
                page = page,
                perPageNum = perPageNum
            )
        }
    }
}
