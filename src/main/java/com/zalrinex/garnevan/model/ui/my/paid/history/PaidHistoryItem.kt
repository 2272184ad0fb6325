/*
 * Builds one row of the paid-history list from a list record and tells DiffUtil how to compare
 * rows.
 */
package com.zalrinex.garnevan.model.ui.my.paid.history

import androidx.recyclerview.widget.DiffUtil
import com.zalrinex.garnevan.model.data.isTrue
import com.zalrinex.garnevan.model.data.paid.PaidListDataPaid
import app.garnevan.util.TextUtils2

data class PaidHistoryItem(
    val no: Int,
    val isPaid: Boolean,
    val name: String,
    val date: String,
    val total: String
) {
    companion object {
        fun from(data: PaidListDataPaid) =
            PaidHistoryItem(
                no = data.paidNo,
                isPaid = data.paidYn.isTrue(),
                name = data.name,
                date = "%s ~ %s".format(
                    data.startDate,
                    data.endDate
                ),
                total = TextUtils2.groupDigits(data.totalMoney)
            )

        /**
         * Rows count as the same item when no matches. They count as unchanged only when all
         * fields are equal under data-class equality, so a changed total or date redraws the
         * existing row.
         */
        val DIFF_CALLBACK: DiffUtil.ItemCallback<PaidHistoryItem> = object : DiffUtil.ItemCallback<PaidHistoryItem>() {
            override fun areItemsTheSame(oldItem: PaidHistoryItem, newItem: PaidHistoryItem) =
                oldItem.no == newItem.no

            override fun areContentsTheSame(oldItem: PaidHistoryItem, newItem: PaidHistoryItem) =
                oldItem == newItem
        }
    }
}
