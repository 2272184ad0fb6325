/*
 * Review form holding a score and text, prefilled from DetailReviewData by from. isValid needs
 * both checks to pass, and contentErr reports an over-length message.
 */
package com.zalrinex.garnevan.model.ui.common.form

import com.zalrinex.garnevan.R
import com.zalrinex.garnevan.model.data.review.DetailReviewData

data class ReviewForm(
    val score: Int = 0,
    val content: String = ""
) {
    
    companion object {
        const val CONTENT_MAX_LENGTH = 100
        fun from(data: DetailReviewData) = ReviewForm(score = data.score, content = data.content)
    }
    
    /**
     * Accepts scores 1 through 5, so the default 0 fails.
     */
    private fun isValidScore() = score in 1 until 6
    
    /**
     * Whitespace-only text is rejected, and 100 characters passes while 101 fails.
     */
    private fun isValidContent() = content.isNotBlank() && content.length <= CONTENT_MAX_LENGTH
    
    val contentErr
        get() = if (content.isNotEmpty()) {
            if (content.length > 100) R.string.err_review_cont else 0
        } else {
            0
        }
    
    fun isValid() = isValidScore() && isValidContent()
    
    fun setContent(value: CharSequence?) = copy(content = value?.toString() ?: "")
    
}
