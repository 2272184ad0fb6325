/*
 * One review entry held as plain values: regDate stays a String, and the Yn fields stay Ints.
 */
package com.zalrinex.garnevan.model.data.member

import java.io.Serializable

data class MedicMemberdetailReviewListDataReview(
    val reviewNo: Int,
    val regMemberNo: Int,
    val name: String,
    val score: Int,
    val content: String,
    val isMyReviewYn: Int,
    val regDate: String,
    val isReviewSingoYn: Int
) : Serializable
