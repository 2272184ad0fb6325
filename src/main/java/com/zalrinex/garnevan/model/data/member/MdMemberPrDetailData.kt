/*
 * Bundles text fields and an optional file number with lists of AreaData2 and
 * MdMemberPrDetailCertFile entries.
 */
package com.zalrinex.garnevan.model.data.member

import java.io.Serializable

data class MdMemberPrDetailData(
    val name: String,
    val gender : Int,
    val certificate: String,
    val imgPath: String,
    val memberPrFileNo: Int?,
    val areaData : List<AreaData2>,
    val memberCertFileList : List<MdMemberPrDetailCertFile>
) : Serializable
