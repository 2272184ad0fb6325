/*
 * Turns a member care-use record into a row for a paged history list, and supplies the DiffUtil
 * callback an adapter uses to compare rows. from() joins the start and end values into "start ~
 * end" strings for date and time, and returns null when the care kind code is not recognized.
 */
package com.zalrinex.garnevan.model.ui.my.history.protector

import androidx.recyclerview.widget.DiffUtil

import com.zalrinex.garnevan.model.data.isTrue
import com.zalrinex.garnevan.model.data.member.MemberUseMdListDataCare
import com.zalrinex.garnevan.model.ui.common.care.CareKind

data class UseHistoryItem(
    val careNo: Int,
    val careKind: CareKind,
    val isRefund: Boolean,
    val name: String,
    val date: String,
    val time: String,
) {
    companion object {
        /**
         * Only CareKind.getOrNull can stop the chain with null; every other let step always passes
         * its value on. For example, startDate "A" and endDate "B" give date "A ~ B".
         */
        fun from(data: MemberUseMdListDataCare): UseHistoryItem? =
            data.careNo.let { careNo ->
                data.name.let { name ->
                    CareKind.getOrNull(data.careKind)?.let { careKind ->
                        "%s ~ %s".format(data.startDate, data.endDate).let { date ->
                            "%s ~ %s".format(data.startCareTime, data.endCareTime).let { time ->
                                data.refundYn.isTrue().let { isRefund ->
                                    UseHistoryItem(
                                        careNo = careNo,
                                        careKind = careKind,
                                        isRefund = isRefund,
                                        name = name,
                                        date = date,
                                        time = time,
                                        )
                                }
                            }
                        }
                    }
                }
            }

        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<UseHistoryItem>() {
            // Rows are matched by careNo alone, so two records with the same careNo count as one
            // item whose contents changed.
            override fun areItemsTheSame(oldItem: UseHistoryItem, newItem: UseHistoryItem): Boolean =
                oldItem.careNo == newItem.careNo

            // Data class equality compares all six fields, so a change to any of them, such as the
            // refund flag, makes the row rebind.
            override fun areContentsTheSame(oldItem: UseHistoryItem, newItem: UseHistoryItem): Boolean =
                oldItem == newItem
        }
    }
}
