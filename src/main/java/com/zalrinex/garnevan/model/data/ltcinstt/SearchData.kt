/*
 * Holds one search result row with numeric codes beside their name strings, all non-null and
 * Serializable.
 */
package com.zalrinex.garnevan.model.data.ltcinstt

import java.io.Serializable

data class SearchData(
    val longTermPeribRgtDt: Int,
    val siGunGuCd: Int,
    val longTermAdminSym: Long,
    val siDoCd: Int,
    val stpRptDt: Int,
    val adminNm: String,
    val adminPttnCd: String,
    val siName: String,
    val guName: String,
    val pttnName: String,
) : Serializable
