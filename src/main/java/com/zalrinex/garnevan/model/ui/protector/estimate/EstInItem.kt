/*
 * Builds estimate-list rows as header rows and content rows, with a DiffUtil callback so an
 * adapter updates only changed rows. Content rows come from LstesRcvdDataEstimate, and from yields
 * null when the gender cannot be resolved.
 */
package com.zalrinex.garnevan.model.ui.protector.estimate

import androidx.recyclerview.widget.DiffUtil

import com.zalrinex.garnevan.model.data.isTrue
import com.zalrinex.garnevan.model.data.estimate.LstesRcvdDataEstimate
import com.zalrinex.garnevan.model.ui.common.member.Gender

import app.garnevan.util.ItemNumberFormatter

sealed class EstInItem {

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<EstInItem>() {
            override fun areItemsTheSame(oldItem: EstInItem, newItem: EstInItem): Boolean {
                // Any two headers count as the same item and content rows match by estNo, while
                // mixed subtypes never match, so a row changing kind becomes a removal plus an
                // insertion.
                return when {
                    oldItem is HeaderItem && newItem is HeaderItem -> true
                    oldItem is ContentItem && newItem is ContentItem -> oldItem.estNo == newItem.estNo
                    else -> false
                }
            }

            override fun areContentsTheSame(oldItem: EstInItem, newItem: EstInItem): Boolean {
                return when {
                    oldItem is HeaderItem && newItem is HeaderItem -> oldItem == newItem
                    oldItem is ContentItem && newItem is ContentItem -> oldItem == newItem
                    else -> false
                }
            }
        }

        fun from(data: LstesRcvdDataEstimate): ContentItem? = data.run {
            val formattedImgPath = ItemNumberFormatter.withBaseUrlOrNull(imgPath)
            // An unknown gender value makes the whole mapping return null, so no ContentItem is
            // built even when the other fields are valid.
            val gender = Gender.getOrNull(data.gender) ?: return null

            ContentItem(
                estimateNo,
                medicMemberNo,
                formattedImgPath,
                name,
                certificateYn.isTrue(),
                gender,
                oneDayMoney
            )
        }
    }

    /**
     * isEmpty is part of data-class equality, so flipping it makes DiffUtil rebind the header.
     */
    data class HeaderItem(val isEmpty: Boolean) : EstInItem()

    data class ContentItem(
        val estNo: Int,
        val carerNo: Int,
        val imgPath: String?,
        val name: String,
        val certified: Boolean,
        val gender: Gender,
        val costPerDay: Int
    ) : EstInItem()
}
