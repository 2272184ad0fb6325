/*
 * Mirrors MedicMemberdetailData field for field, yet as a distinct type never equals it.
 */
package com.zalrinex.garnevan.model.data.member

import java.io.Serializable

data class MedicMemberdetailDataMain (
    val medicMemberNo : Int,
    val imgPath : String?,
    val name : String,
    val certificateYn : Int,
    val gender : Int,
    val phone : String
): Serializable
