/*
 * Turns a MemberRunCareListDataCare record into a display row, joining the start and end values
 * into date and time range strings, and provides the DiffUtil callback for lists of these rows.
 */
package com.zalrinex.garnevan.model.ui.my.history.carer

import androidx.recyclerview.widget.DiffUtil
import com.zalrinex.garnevan.model.data.isTrue
import com.zalrinex.garnevan.model.data.member.MemberRunCareListDataCare
import com.zalrinex.garnevan.model.ui.common.care.CareKind

data class HistoryItem(
    val careNo: Int,
    val name: String,
    val careKind: CareKind,
    val date: String,
    val time: String,
    val isRefund: Boolean,
) {
    companion object {
        fun from(data: MemberRunCareListDataCare): HistoryItem? {
            return HistoryItem(
                careNo = data.careNo,
                name = data.name,
                careKind = CareKind.getOrNull(data.careKind) ?: return null,
                date = "${data.startDate} ~ ${data.endDate}",
                time = "${data.startCareTime} ~ ${data.endCareTime}",
                isRefund = data.refundYn.isTrue(),
            )
        }

        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<HistoryItem>() {

            // Identity is careNo alone. areContentsTheSame compares all six fields, so a refund
            // flag change rebinds the row.
            override fun areItemsTheSame(oldItem: HistoryItem, newItem: HistoryItem): Boolean {
                return oldItem.careNo == newItem.careNo
            }

            override fun areContentsTheSame(oldItem: HistoryItem, newItem: HistoryItem): Boolean {
                return oldItem == newItem
            }
        }
    }
}
