/*
 * Holds one general detail record as an immutable data class, which gives field-wise equals,
 * hashCode and copy; Serializable lets it be written by Java serialization.
 */
package com.zalrinex.garnevan.model.data.ltcinstt.detail

import java.io.Serializable

/**
 * Coordinates x and y are kept as strings, so callers must parse them before numeric use.
 */
data class GeneralSttDetailItem(
    val siGunGu: String,
    val gunmulSlno: Int,
    val fl: String,
    val roadNmCd: Long,
    val siDoCd: Int,
    val stpRptDt: Int,
    val locTelNo_3: String,
    val riCd: String,
    val longTermPeribRgtDt: Int,
    val hmPostNo: String,
    val BDongCd: Int,
    val HDongCd: Int,
    val siDo: String,
    val locTelNo_1: String,
    val locTelNo_2: String,
    val adminNm: String,
    val gunmulMlno: Int,
    val imgPath: String,
    val addr: String,
    val x: String,
    val y: String
) : Serializable
