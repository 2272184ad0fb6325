/*
 * Describes a paged search request, combining member credentials, region codes, a name filter, a
 * pattern code and paging values into one Serializable value.
 */
package com.zalrinex.garnevan.model.data.ltcinstt

import com.zalrinex.garnevan.model.ui.common.member.MemKey
import java.io.Serializable

data class SearchReq(
    val memberNo: Int,
    val apiKey: String,
    val siDoCd: String,
    val siGunGuCd: String,
    val adminNm: String,
    val adminPttnCd: String,
    val pageNo: Int,
    val numOfRows: Int,
) : Serializable {
    companion object {
        /**
         * Takes memberNo and apiKey from the MemKey and passes the other six arguments through
         * unchanged, in the same order.
         */
        fun from(
            memKey: MemKey,
            siDoCd: String,
            siGunGuCd: String,
            adminNm: String,
            adminPttnCd: String,
            pageNo: Int,
            numOfRows: Int
        ): SearchReq =
            SearchReq(
                memberNo = memKey.memNo,
                apiKey = memKey.apiKey,
                siDoCd = siDoCd,
                siGunGuCd = siGunGuCd,
                adminNm = adminNm,
                adminPttnCd = adminPttnCd,
                pageNo = pageNo,
                numOfRows = numOfRows,
            )
    }
}
