/*
 * Pairs a nullable file number with a nullable image path.
 */
package com.zalrinex.garnevan.model.data.member

import java.io.Serializable

data class MdMemberPrDetailCertFile (
    val memberCertFileNo : Int?,
    val imgPath : String?
): Serializable
