/*
 * Defines the rows of the review list: a header row carrying carer info and an empty flag, and
 * content rows built from review response data. from converts one server review into a content row
 * and turns its flag fields into Booleans with isTrue. DIFF_CALLBACK lets a RecyclerView adapter
 * match rows by type and review number, then compare them by data-class equality.
 */
package com.zalrinex.garnevan.model.ui.protector.review

import android.annotation.SuppressLint

import androidx.recyclerview.widget.DiffUtil

import com.zalrinex.garnevan.model.data.isTrue
import com.zalrinex.garnevan.model.data.member.MedicMemberdetailReviewListDataReview
import com.zalrinex.garnevan.model.ui.common.info.CarerInfo

sealed class ReviewItem {
    data class HeaderItem(
        val carerInfo: CarerInfo? = null,
        val isEmpty: Boolean,
    ) : ReviewItem()

    data class ContentItem(
        val reviewNo : Int,
        val memNo : Int,
        val isMy : Boolean,
        val name : String,
        val score : Int,
        val content : String,
        val regDate : String,
        val isReported : Boolean
    ): ReviewItem()

    companion object {
        /**
         * Copies regMemberNo into memNo and isReviewSingoYn into isReported; the other fields
         * carry across under the same names.
         */
        fun from(data: MedicMemberdetailReviewListDataReview): ContentItem = ContentItem(
            reviewNo = data.reviewNo,
            memNo = data.regMemberNo,
            isMy = data.isMyReviewYn.isTrue(),
            name = data.name,
            score = data.score,
            content = data.content,
            regDate = data.regDate,
            isReported = data.isReviewSingoYn.isTrue()
        )

        val DIFF_CALLBACK =
            object : DiffUtil.ItemCallback<ReviewItem>() {
                override fun areItemsTheSame(
                    oldItem: ReviewItem,
                    newItem: ReviewItem,
                ): Boolean {
                    // Any two headers count as the same item, content rows match on reviewNo, and
                    // a header is never matched with a content row.
                    return when {
                        oldItem is HeaderItem && newItem is HeaderItem ->
                            true

                        oldItem is ContentItem && newItem is ContentItem -> {
                            oldItem.reviewNo == newItem.reviewNo
                        }

                        else -> false
                    }
                }

                // Each branch compares two instances of the same data class, so every constructor
                // field counts; for example, a row whose isReported changes from false to true is
                // the same item with changed contents and gets rebound.
                @SuppressLint("DiffUtilEquals")
                override fun areContentsTheSame(
                    oldItem: ReviewItem,
                    newItem: ReviewItem,
                ): Boolean {
                    return when {
                        // Header contents differ when carerInfo or isEmpty changes.
                        oldItem is HeaderItem && newItem is HeaderItem ->
                            oldItem == newItem

                        oldItem is ContentItem && newItem is ContentItem ->
                            oldItem == newItem

                        else -> false
                    }
                }
            }
    }
}
