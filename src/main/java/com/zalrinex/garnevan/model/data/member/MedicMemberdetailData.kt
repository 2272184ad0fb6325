/*
 * Has the same six fields as MedicMemberdetailDataMain; only imgPath is nullable.
 */
package com.zalrinex.garnevan.model.data.member

import java.io.Serializable

data class MedicMemberdetailData (
    val medicMemberNo : Int,
    val imgPath : String?,
    val name : String,
    val certificateYn : Int,
    val gender : Int,
    val phone : String
): Serializable
