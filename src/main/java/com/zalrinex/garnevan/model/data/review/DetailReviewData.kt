/*
 * Serializable review detail: score, text content and the review's number.
 */
package com.zalrinex.garnevan.model.data.review

import java.io.Serializable

data class DetailReviewData(
    val score: Int,
    val content: String,
    val reviewNo: Int,
) : Serializable
