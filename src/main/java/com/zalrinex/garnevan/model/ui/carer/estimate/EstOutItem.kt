/*
 * Turns one estimate record from the data layer into a display row and gives a RecyclerView list
 * adapter the rules for diffing those rows. A record whose care class or kind is unknown yields
 * null, so callers must drop nulls before showing the list.
 */
package com.zalrinex.garnevan.model.ui.carer.estimate

import androidx.recyclerview.widget.DiffUtil

import com.zalrinex.garnevan.model.data.member.RgEstimateListDataRgEstimate
import com.zalrinex.garnevan.model.ui.common.care.CareClazz
import com.zalrinex.garnevan.model.ui.common.care.CareKind

data class EstOutItem(
    val estNo: Int,
    val careNo: Int,
    val clazz: CareClazz,
    val kind: CareKind,
    val date: String,
    val time: String,
    val addr: String,
) {
    companion object {
        val DIFF_CALLBACK: DiffUtil.ItemCallback<EstOutItem> = object : DiffUtil.ItemCallback<EstOutItem>() {
            override fun areItemsTheSame(oldItem: EstOutItem, newItem: EstOutItem): Boolean {
                // Identity rests on the estimate number alone, so edits to other fields of the
                // same estimate show as a change, not as a remove and an insert.
                return (oldItem.estNo == newItem.estNo)
            }

            override fun areContentsTheSame(oldItem: EstOutItem, newItem: EstOutItem): Boolean {
                // Data class equality compares all seven properties.
                return (oldItem == newItem)
            }
        }

        // 알 수 없는 분류나 종류가 오면 null을 반환한다.
        fun from(data: RgEstimateListDataRgEstimate): EstOutItem? {
            // Each range is joined as start, then " ~ ", then end.
            return EstOutItem(
                data.estimateNo,
                data.careNo,
                CareClazz.getOrNull(data.careWhat) ?: return null,
                CareKind.getOrNull(data.careKind) ?: return null,
                "%s ~ %s".format(data.startDate, data.endDate),
                "%s ~ %s".format(data.startCareTime, data.endCareTime),
                "%s %s".format(data.careArea, data.careAreaDetail)
            )
        }
    }
}
