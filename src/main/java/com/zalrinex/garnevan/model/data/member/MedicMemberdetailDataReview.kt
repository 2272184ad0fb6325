/*
 * Describes one review; all seven fields are non-null, and regDate stays an unparsed String.
 */
package com.zalrinex.garnevan.model.data.member

import java.io.Serializable

data class MedicMemberdetailDataReview (
    val reviewNo : Int,
    val regMemberNo : Int,
    val name : String,
    val score : Int,
    val content : String,
    val isMyReviewYn : Int,
    val regDate : String
) : Serializable
