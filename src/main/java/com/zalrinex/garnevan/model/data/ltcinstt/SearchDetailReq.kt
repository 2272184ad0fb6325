/*
 * Bundles a member's number and API key with an admin symbol and pattern code into one
 * Serializable request.
 */
package com.zalrinex.garnevan.model.data.ltcinstt

import com.zalrinex.garnevan.model.ui.common.member.MemKey
import java.io.Serializable

data class SearchDetailReq(
    val memberNo: Int,
    val apiKey: String,
    val longTermAdminSym: Long,
    val adminPttnCd: String,
) : Serializable {
    companion object {
        /**
         * Copies memNo and apiKey from the MemKey, leaving the other two fields as given.
         */
        fun from(memKey: MemKey, longTermAdminSym: Long, adminPttnCd: String) =
            SearchDetailReq(
                memberNo = memKey.memNo,
                apiKey = memKey.apiKey,
                longTermAdminSym = longTermAdminSym,
                adminPttnCd = adminPttnCd
            )
    }
}
