/*
 * Name, phone, gender and certificateYn are required; only imgPath may be null.
 */
package com.zalrinex.garnevan.model.data.member

import java.io.Serializable

data class MdMyproMainData (
    val name : String,
    val phone : String,
    val gender : Int,
    val certificateYn : Int,
    val imgPath : String?
) : Serializable
