/*
 * Maps both MainViewDataFaq and FaqListDataFaq records onto the same FaqItem row by copying only
 * faqNo and title, and supplies the DiffUtil callback for comparing FaqItem lists.
 */
package com.zalrinex.garnevan.model.ui.my.faq

import androidx.recyclerview.widget.DiffUtil
import com.zalrinex.garnevan.model.data.care.MainViewDataFaq
import com.zalrinex.garnevan.model.data.faq.FaqListDataFaq

data class FaqItem(
    val no: Int,
    val title: String,
) {

    companion object {
        fun from(data: MainViewDataFaq): FaqItem {
            return FaqItem(
                no = data.faqNo,
                title = data.title,
            )
        }

        fun from(data: FaqListDataFaq): FaqItem {
            return FaqItem(
                no = data.faqNo,
                title = data.title,
            )
        }

        /**
         * Rows match when their no is equal, and their contents are compared with data-class
         * equality, so a changed title alone marks a row as changed.
         */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<FaqItem>() {

            override fun areItemsTheSame(oldItem: FaqItem, newItem: FaqItem): Boolean {
                return oldItem.no == newItem.no
            }

            override fun areContentsTheSame(oldItem: FaqItem, newItem: FaqItem): Boolean {
                return oldItem == newItem
            }
        }
    }
}
